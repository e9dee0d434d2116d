/*
 * Launches the app through GameRun and prints what it set up: the application and activity
 * classes, the registered components, the splash view, the keys of the Lua tables jniLua and
 * YCSDKModule, and the wake lock. It then loads assets, closes the splash through a Lua sendEvent,
 * loads plugin.library with a listener that prints what it gets, and sends v2_sdk_init_finish to
 * the game. It asserts nothing, so it fails only if a call throws or awaitEvent times out.
 */
package com.meltera.superjoy.google;

import com.dratetor.router.component.BaseComponent;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.pool.ComponentPool;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** Starts the app as the launcher does and prints what it did: mvn test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        GameRun game = new GameRun();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("activity: " + game.activity.getClass().getName() + ", orientation " + game.activity.getRequestedOrientation());
        for (BaseComponent component : ComponentPool.getInstance().getAllComponents()) {
            System.out.println("component: " + component.getTitle());
        }
        System.out.println("splash shown: " + (game.activity.findViewById(bjm.splash.R.id.iv_rt_splash) != null));
        System.out.println("jniLua: " + ((Map<?, ?>) game.lua.getGlobal("jniLua")).keySet());
        System.out.println("YCSDKModule: " + ((Map<?, ?>) game.lua.getGlobal("YCSDKModule")).keySet());
        System.out.println("wake lock held: " + ShadowPowerManager.getLatestWakeLock().isHeld());
        // Waits until Lua has logged the loadAssetsDelegate event before going on.
        game.lua.call("jniLua", "loadAssets");
        System.out.println("Lua got: " + GameRun.awaitEvent("loadAssetsDelegate"));
        game.lua.call("YCSDKModule", "sendEvent", "{\"eventName\":\"doCloseSplash\"}");
        game.lua.require("plugin.library");
        // The listener reads its first Lua argument at stack index 1 and returns 0, giving Lua no
        // values back.
        game.lua.call("plugin.library", "init", new JavaFunction() {   // library.init(listener)
            @Override
            public int invoke(LuaState L) {
                System.out.println("plugin.library's listener got: " + L.toJavaObject(1));
                return 0;
            }
        });
        // This reaches Lua as a ycsdkDelegate event; the splash check after it prints whether the
        // view is still there.
        ToolHelper.gameProxyTool().onProxyToGame("v2_sdk_init_finish", "{}");
        System.out.println("Lua got: " + GameRun.awaitEvent("ycsdkDelegate"));
        System.out.println("splash shown: " + (game.activity.findViewById(bjm.splash.R.id.iv_rt_splash) != null));
        // Clears the engine's listener list so later tests in the same process do not deliver to
        // this app.
        GameRun.reset();
    }
}
