package com.meltera.superjoy.google;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bjm.fastjson.JSONObject;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaLua;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.pool.ProxyPool;
import com.naef.jnlua.LuaState;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as the launcher does and reads what its Lua side received. */
public class GameRun {
    public final ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
    public final MyActivity activity = controller.get();
    public final LuaState lua = activity.getRuntime().getLuaState();

    /** Runs the main thread's queue until the engine has logged an event holding text, and returns the last such; 15 s at most. */
    public static String awaitEvent(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            String last = null;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CoronaLua.TAG)) {
                last = item.msg.contains(text) ? item.msg : last;
            }
            if (last != null) {
                return last;
            }
        }
        throw new AssertionError("Lua got no event with " + text);
    }

    /** Changes one value of the project settings that the app read at start. */
    public static void setting(String key, Object value) throws Exception {
        Field settings = ProjectInfo.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((JSONObject) settings.get(ProxyPool.getInstance().getProjectInfo())).put(key, value);
    }

    /** The engine is one per process: drops the runtime listeners that this test's app added. */
    public static void reset() throws Exception {
        Field listeners = CoronaEnvironment.class.getDeclaredField("LISTENERS");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
    }
}
