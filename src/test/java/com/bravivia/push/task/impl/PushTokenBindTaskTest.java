/*
 * Exercises the push token bind, unbind and forwarding tasks inside a launched app against a
 * MockWebServer on port 18080. Codes handed to RegisterResult are queued in results, so each step
 * can wait up to 5 s for the outcome, and failureReports counts PushLog lines that begin "Push
 * register failed". Every step builds a fresh task through task(), while the server and GameRun
 * live from setUp until tearDown closes them.
 */
package com.bravivia.push.task.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravivia.push.result.RegisterResult;
import com.bravivia.push.task.PushCollectEvent;
import com.bravivia.push.util.PushLog;
import com.meltera.superjoy.google.GameRun;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTokenBindTaskTest {
    private final BlockingQueue<Integer> results = new ArrayBlockingQueue<>(10);
    private final RegisterResult result = new RegisterResult() {
        @Override
        public void result(int code) {
            results.add(code);
        }
    };
    private final MockWebServer server = new MockWebServer();
    private GameRun game;

    @Before
    public void setUp() throws Exception {
        game = new GameRun();
        server.start(18080);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        GameRun.reset();
    }

    private static long failureReports() {
        return ShadowLog.getLogsForTag(PushLog.TAG).stream().filter(item -> item.msg.startsWith("Push register failed")).count();
    }

    private PushTokenBindTask task() {
        return new PushTokenBindTask(game.activity, new PushCollectEvent(), "FCM");
    }

    @Test
    public void bindSendsTheTokenOnceAndReportsTheServersAnswer() throws Exception {
        // A server code "0" is reported to RegisterResult as 0.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));
        task().send("tok1", result);
        assertEquals(Integer.valueOf(0), results.poll(5, TimeUnit.SECONDS));
        RecordedRequest bind = server.takeRequest();
        assertEquals("/push/reg.do", bind.getPath());
        String form = bind.getBody().readUtf8();
        // The form carries the token joined to the lower-cased channel name by a URL-encoded
        // backquote (%60), plus appId and the package name; the form text doubles as the failure
        // message.
        assertTrue(form, form.contains("token=tok1%60fcm") && form.contains("appId=10086") && form.contains("packageName=com.meltera.superjoy.google"));

        // Binding tok1 again makes no request and reports nothing, as the final count of 4
        // requests shows; since task() builds a new task each time, what blocks the repeat is kept
        // outside the task object.
        task().send("tok1", result);
        // A non-zero code, a body that is not JSON and an HTTP 500 each end in result 1.
        server.enqueue(new MockResponse().setBody("{\"code\":\"7\"}"));
        server.enqueue(new MockResponse().setBody("busy"));
        server.enqueue(new MockResponse().setResponseCode(500));
        for (String token : new String[]{"tok2", "tok3", "tok4"}) {
            task().send(token, result);
            assertEquals(Integer.valueOf(1), results.poll(5, TimeUnit.SECONDS));
        }
        assertEquals(4, server.getRequestCount());
        // Only one of those three failures is logged with the failure prefix.
        assertEquals(1, failureReports());
    }

    @Test
    public void macOneHandsTheTokenToTheGameOrToTheSdk() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // With "1" as second argument and the default enterType, the token is posted as data=tokA
        // to /registerPush.
        task().send("tokA", "1", result);
        RecordedRequest push = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/registerPush data=tokA", push.getPath() + " " + push.getBody().readUtf8());

        // With enterType 2 the token goes to the game as an event_push_token event instead and no
        // result is reported; poll() without a timeout only checks that nothing is queued at that
        // moment.
        GameRun.setting("enterType", 2);
        task().send("tokB", "1", result);
        assertTrue(GameRun.awaitEvent("event_push_token").contains("{\"deviceToken\":\"tokB\"}"));
        assertNull(results.poll());
    }

    @Test
    public void deleteAndPreStatusBind() throws Exception {
        server.enqueue(new MockResponse().setBody("removed"));
        // Unbinding posts to /push/remove.do with a deviceId field.
        new DeleteBindTokenTask(game.activity, new PushCollectEvent(), "FCM").delete();
        RecordedRequest remove = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/push/remove.do", remove.getPath());
        assertTrue(remove.getBody().readUtf8().contains("deviceId="));

        // With preStatus "1" and a role name set through Lua's setSDKValue, a bind still succeeds
        // with result 0.
        GameRun.setting("preStatus", "1");
        game.lua.call("YCSDKModule", "setSDKValue", "roleName", "Hero");
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));
        task().send("tokP", result);
        assertEquals(Integer.valueOf(0), results.poll(5, TimeUnit.SECONDS));
    }
}
