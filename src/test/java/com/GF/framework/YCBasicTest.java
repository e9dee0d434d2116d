/*
 * Drives the channel listener from Proxyer the way a channel SDK would, and checks the events the
 * game's Lua side receives for init, login, logout, payment, certification and exit, plus the
 * server requests made for the channel. Each test launches the app through GameRun, calls the
 * listener, then reads the outcome from the engine log through lua() or GameRun.awaitEvent, which
 * idle the main looper until the text appears. GameRun.setting edits the loaded project settings
 * in place, so every later step in the same test sees the changed value. tearDown clears the
 * engine's process-wide listener list so that one test's app gets no events meant for the next.
 */
package com.GF.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import bjm.fastjson.JSON;
import bjm.fastjson.JSONObject;

import com.dratetor.router.launcher.Proxyer;
import com.dratetor.router.listener.ComponentBasicEventListener;
import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.utils.Params;
import com.meltera.superjoy.google.GameRun;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YCBasicTest {
    private final ComponentBasicEventListener channel = Proxyer.getInstance().getComponentBasicEventListener();

    @After
    public void tearDown() throws Exception {
        GameRun.reset();
    }

    /** The data of the last ycsdkDelegate event that Lua got for eventName. */
    private static com.alibaba.fastjson.JSONObject lua(String eventName) throws Exception {
        // awaitEvent returns the newest logged line containing this prefix, so when several events
        // of one name were logged the latest wins; if an older matching line is already present it
        // returns at once without waiting for a newer one.
        String line = GameRun.awaitEvent("message={\"eventName\":\"" + eventName + "\"");
        // Keeps the text after "message=" (8 characters) and drops the one character that ends the
        // logged line, leaving the JSON message; parsing it gives an object with eventName and
        // data, and only data is returned.
        return JSON.parseObject(line.substring(line.indexOf("message=") + 8, line.length() - 1)).getJSONObject("data");
    }

    @Test
    public void initGoesThroughTheUpdateCheckUnlessIgnored() throws Exception {
        new GameRun();
        // Success reaches Lua as code "100", and the uid put in as the number 7 comes back inside
        // obj as the string "7".
        channel.initSuccess(new Params().put("uid", 7));
        com.alibaba.fastjson.JSONObject init = lua("doInit");
        assertEquals("100", init.getString("code"));
        assertEquals("7", init.getJSONObject("obj").getString("uid"));

        // With lowestVersion raised to 2 the update check refuses the init, so Lua gets code
        // "101", an empty obj and msg "initSdk_Fail" although the channel reported success.
        GameRun.setting("lowestVersion", 2);
        channel.initSuccess(null);
        assertEquals(JSON.parseObject("{\"code\":\"101\",\"obj\":{},\"msg\":\"initSdk_Fail\"}"), lua("doInit"));

        // With ignoreYCCheck "1" the check is skipped, so the same lowestVersion no longer blocks
        // init.
        GameRun.setting("ignoreYCCheck", "1");
        channel.initSuccess(null);
        assertEquals("100", lua("doInit").getString("code"));

        // without the force-update plug-in there is no update to force
        GameRun.setting("ignoreYCCheck", "0");
        // The pool's components map is private, so the entry is removed by reflection;
        // lowestVersion is still 2 here and init is still expected to report "100".
        Field components = ComponentPool.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<?, ?>) components.get(ComponentPool.getInstance())).remove("ForceUpdate");
        channel.initSuccess(new Params().put("uid", 8));
        // Waiting for uid "8" first makes sure the new doInit event has been logged; otherwise
        // lua("doInit") could return an earlier doInit line at once.
        GameRun.awaitEvent("\"uid\":\"8\"");
        assertEquals("100", lua("doInit").getString("code"));
    }

    @Test
    public void loginLogoutPayAndCertificationReachTheGame() throws Exception {
        new GameRun();
        JSONObject user = new JSONObject();
        user.put("userId", "u1");
        // ChannelInfo's JSON object becomes obj and its text becomes msg.
        channel.loginSuccess(new ChannelInfo(user, "login_Success"));
        assertEquals(JSON.parseObject("{\"code\":\"100\",\"obj\":{\"userId\":\"u1\"},\"msg\":\"login_Success\"}"), lua("doLogin"));
        // A JSON failure text is split: errorMsg becomes msg, the remaining fields stay in obj,
        // and the code is "101".
        channel.loginFail("{\"errorMsg\":\"banned\",\"reason\":3}");
        assertEquals(JSON.parseObject("{\"code\":\"101\",\"obj\":{\"reason\":3},\"msg\":\"banned\"}"), lua("doLogin"));
        // Text that is not JSON becomes msg as it stands with an empty obj; the wait is on that
        // exact fragment because lua("doLogin") could still return the earlier failure.
        channel.loginFail("timeout");
        GameRun.awaitEvent("\"obj\":{},\"msg\":\"timeout\"");
        channel.logout();
        assertEquals("100", lua("doLogout").getString("code"));
        // Payment results take the same code, obj and msg shape as login, under doPay.
        channel.zhifuSuccess(new PurchaseInfo(user, "paid"));
        assertEquals(JSON.parseObject("{\"code\":\"100\",\"obj\":{\"userId\":\"u1\"},\"msg\":\"paid\"}"), lua("doPay"));
        channel.zhifuFail(new PurchaseInfo(new JSONObject(), "refused"));
        GameRun.awaitEvent("\"code\":\"101\",\"obj\":{},\"msg\":\"refused\"");
        // Between them the three certification callbacks must produce a last
        // doShowRealNameRegister event with code "201", events with codes "202" and "200", and a
        // send_certificate_state event with code "100" and obj "2".
        channel.onCertSuccessYoung();
        channel.onCertSuccessAdult();
        channel.onCertSuccessNonage();
        assertEquals("201", lua("doShowRealNameRegister").getString("code"));
        GameRun.awaitEvent("\"code\":\"202\"");
        GameRun.awaitEvent("\"code\":\"200\"");
        GameRun.awaitEvent("{\"eventName\":\"send_certificate_state\",\"data\":{\"code\":\"100\",\"obj\":\"2\"");
    }

    @Test
    public void exitIsTheGamesForTheYcProxyElseADialog() throws Exception {
        GameRun game = new GameRun();
        // With the default enterType the exit goes to the game as doExit with code "100".
        channel.exitGame();
        assertEquals("100", lua("doExit").getString("code"));

        // With enterType 2 exitGame shows the SDK's own dialog instead, and with language "us" its
        // title must read "Exit Game".
        GameRun.setting("enterType", 2);
        GameRun.setting("language", "us");
        channel.exitGame();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit Game", ((TextView) dialog.findViewById(bjm.ycsdk.R.id.tv_no_back_title)).getText().toString());
        // The negative button only closes the dialog; the activity keeps running.
        dialog.findViewById(bjm.ycsdk.R.id.btn_no_back_negativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.activity.isFinishing());

        // A second exitGame opens a new dialog, and its positive button finishes the activity.
        channel.exitGame();
        ShadowDialog.getLatestDialog().findViewById(bjm.ycsdk.R.id.btn_no_back_positiveButton).performClick();
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void serverRequestsPostToTheSettingsUrlsAndHandBackTheReply() throws Exception {
        new GameRun();
        // Each callback adds one reply and the test polls them in order; poll returns null after 5
        // s, which fails the equality check.
        final BlockingQueue<String> replies = new ArrayBlockingQueue<>(5);
        RequestListener listener = new RequestListener() {
            @Override
            public void callback(String response) {
                replies.add(response);
            }
        };
        try (MockWebServer server = new MockWebServer()) {
            for (int i = 0; i < 5; i++) {
                // MockWebServer hands out queued responses in request order, so the reply number
                // shows which request got it: login reply0, pay reply1, roleInfo reply2,
                // checkImprest reply3.
                server.enqueue(new MockResponse().setBody("reply" + i));
            }
            // The app's requests must arrive on this fixed port; if they went anywhere else, the
            // untimed takeRequest calls below would block.
            server.start(18080);
            channel.loginRequest(Collections.singletonMap("token", "t"), listener);
            assertEquals("reply0", replies.poll(5, TimeUnit.SECONDS));
            RecordedRequest login = server.takeRequest();
            assertEquals("POST /login", login.getMethod() + " " + login.getPath());
            // The map is sent as a form body, so the single entry arrives as token=t.
            assertEquals("token=t", login.getBody().readUtf8());
            channel.payRequest(Collections.singletonMap("order", "1"), listener);
            assertEquals("reply1", replies.poll(5, TimeUnit.SECONDS));
            assertEquals("/pay", server.takeRequest().getPath());
            // roleInfoRequest takes a JSON string rather than a map, but still posts to its own
            // path.
            channel.roleInfoRequest("{\"role\":1}", listener);
            assertEquals("reply2", replies.poll(5, TimeUnit.SECONDS));
            assertEquals("/roleInfo", server.takeRequest().getPath());
            channel.checkImprestRequest(Collections.singletonMap("order", "1"), listener);
            assertEquals("reply3", replies.poll(5, TimeUnit.SECONDS));
            assertEquals("/checkImprest", server.takeRequest().getPath());
            // registerPush takes no listener, so only the recorded request shows it ran: data=tok
            // posted to /registerPush; the timed takeRequest returns null if nothing arrives
            // within 5 s.
            channel.registerPush("tok");
            RecordedRequest push = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/registerPush data=tok", push.getPath() + " " + push.getBody().readUtf8());
        }
    }
}
