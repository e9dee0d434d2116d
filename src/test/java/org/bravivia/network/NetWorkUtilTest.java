/*
 * Drives NetWorkUtil's network check popup: register parses a JSON config of URLs, socket
 * addresses and hosts and shows the popup, whose buttons run the checks, open a result window and
 * upload the log. The results arrive asynchronously, so await polls a condition for up to 40 s,
 * idling the main looper every 50 ms so that posted updates reach the views. field reads one part
 * out of a multipart upload body.
 */
package org.bravivia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltera.superjoy.google.R;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A library: its callers are modules this project does not hold, so a plain application hosts it.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilTest {
    private final MockWebServer server = new MockWebServer();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final NetWorkUtil util = NetWorkUtil.getInstance();
    private View window;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void register(String json) {
        util.register(activity, json);
        // Keeps the content of the newest popup, so a later register in the same test switches to
        // its window.
        window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private String text(int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 40000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void awaitLog(final String part) throws Exception {
        await(() -> text(R.id.network_log).contains(part));
    }

    private static String field(String body, String name) {
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return body.substring(start, body.indexOf("\r\n", start));
    }

    @Test
    public void registerThenButtonsRunChecksShowResultAndUpload() throws Exception {
        // A listening loopback socket on a free port, backlog 5, serves as the Socket target; it
        // is closed once the checks have run.
        ServerSocket socket = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("ok"));
        register("{\"url\":[\"" + server.url("/") + "\"],\"socket\":[\"127.0.0.1:" + socket.getLocalPort()
                + "\"],\"sdk\":[\"127.0.0.1\"]}");
        // Waits until the popup has filled in the device details before any button is pressed.
        await(() -> text(R.id.network_device).contains("设备型号："));

        // View id 1 runs the checks; the log must list the Http/Https, DNS, Socket and Ping
        // results in that order and end with "检测结束".
        window.findViewById(1).performClick();
        awaitLog("检测结束");
        String log = text(R.id.network_log);
        int http = log.indexOf("[Http/Https: 正常]");
        int dns = log.indexOf("[DNS: 正常]");
        int sock = log.indexOf("[Socket: 正常]");
        assertTrue(log, http >= 0 && http < dns && dns < sock && sock < log.indexOf("[Ping: "));
        assertEquals("/", server.takeRequest().getPath());
        socket.close();

        // View id 3 opens the result window, which repeats the socket outcome.
        window.findViewById(3).performClick();
        PopupWindow result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(result.isShowing());
        assertTrue(((TextView) result.getContentView().findViewById(R.id.network_result_text))
                .getText().toString().contains("Socket: 正常"));

        // The upload goes to the update URL plus /report/gam/mobile/nettest.do as multipart, with
        // the email sent as mobile and the log as file.
        util.setUpdateUrl(server.url("/").toString());
        ((EditText) window.findViewById(R.id.network_email)).setText("me@example.com");
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));
        window.findViewById(2).performClick();
        await(() -> text(R.id.network_status).equals("上报成功"));
        RecordedRequest upload = server.takeRequest();
        assertEquals("/report/gam/mobile/nettest.do", upload.getPath());
        String body = upload.getBody().readUtf8();
        assertEquals("me@example.com", field(body, "mobile"));
        assertTrue(body, field(body, "file").contains("[DNS: 正常]"));
        // verifyKey must be the MD5 of createTime followed by the fixed suffix, as 32 lower-case
        // hex digits; %032x restores the leading zeros that BigInteger drops.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((field(body, "createTime") + "YOUR_VERIFY_SALT").getBytes("utf-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), field(body, "verifyKey"));

        // A reply with code "1" shows "上报失败" instead.
        server.enqueue(new MockResponse().setBody("{\"code\":\"1\"}"));
        window.findViewById(2).performClick();
        await(() -> text(R.id.network_status).equals("上报失败"));
    }

    @Test
    public void missingUrlAndUnreachableSocketAreReported() throws Exception {
        // A config without a url list logs a JSON parsing error.
        register("{\"socket\":[\"127.0.0.1:1\"]}");
        awaitLog("json 解析出现异常");

        // Binding and then closing a ServerSocket leaves a local port with nothing listening, so
        // the socket check must log "[Socket: 异常]"; an empty url list is accepted.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        register("{\"url\":[],\"socket\":[\"127.0.0.1:" + closed.getLocalPort() + "\"]}");
        window.findViewById(1).performClick();
        awaitLog("检测结束");
        assertTrue(text(R.id.network_log).contains("[Socket: 异常]"));
    }
}
