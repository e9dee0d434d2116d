/*
 * Checks what launching MyActivity sets up and how its Lua functions, services and receivers
 * behave, mostly through GameRun. Lua calls go through game.lua.call, and work they post to the
 * main thread only shows once the main looper is idled, which is why an idle follows most calls.
 * The last two tests use the application alone and launch no activity.
 */
package com.meltera.superjoy.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.view.WindowManager;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.notifications.NotificationServices;
import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.pool.ProxyPool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import sdk.proxy.component.ScreenShotObserverComponent;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @After
    public void tearDown() throws Exception {
        GameRun.reset();
    }

    @Test
    public void launchStartsSdkRuntimeAndWindow() {
        GameRun game = new GameRun();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CoronaApplication);
        ScreenShotObserverComponent screenShot = ComponentHelper.getComponent(ScreenShotObserverComponent.class);
        assertEquals(game.activity, screenShot.getActivity());
        // The screenshot component is bound to the launched activity, with its current event at
        // 100.
        assertEquals(100, screenShot.getCurrentEvent());
        assertNotNull(game.activity.findViewById(bjm.splash.R.id.iv_rt_splash));
        // The key sets are compared as text, so both the names and the order the maps give them in
        // must match.
        assertEquals("[HideNav, RestartApp, WLRelease, WLAcquire, loadAssets]", ((Map<?, ?>) game.lua.getGlobal("jniLua")).keySet().toString());
        assertEquals("[sendEvent, setSDKValue]", ((Map<?, ?>) game.lua.getGlobal("YCSDKModule")).keySet().toString());
        // The launch holds a wake lock, keeps the screen on and requests sensor portrait.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, game.activity.getRequestedOrientation());
        assertTrue((game.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void jniLuaFunctionsAndWakeLockFollowTheActivity() {
        GameRun game = new GameRun();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // WLRelease while resumed leaves the lock held, and WLAcquire while paused does not take
        // it; only pause and resume change it.
        game.lua.call("jniLua", "WLRelease");
        assertTrue(lock.isHeld());
        game.controller.pause();
        assertFalse(lock.isHeld());
        game.lua.call("jniLua", "WLAcquire");
        assertFalse(lock.isHeld());
        game.controller.resume();
        assertTrue(lock.isHeld());

        game.lua.call("jniLua", "HideNav");
        // HideNav applies its flags through the main looper, so they only show after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5894, game.activity.getWindow().getDecorView().getSystemUiVisibility());

        game.lua.call("jniLua", "RestartApp");
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void loadAssetsCopiesTheTreeKeepsExistingFilesAndTellsLua() throws Exception {
        GameRun game = new GameRun();
        File copy = new File(CoronaEnvironment.getDocumentsDirectory(game.activity), "assets");
        // A file already in the target before the copy must keep its old content.
        File kept = new File(copy, "img/a.txt");
        kept.getParentFile().mkdirs();
        Files.write(kept.toPath(), "old".getBytes(StandardCharsets.UTF_8));

        game.lua.call("jniLua", "loadAssets");
        // loadAssets reports to Lua as a loadAssetsDelegate event with message loadAssetsEnd;
        // files two directories deep are copied as well.
        assertTrue(GameRun.awaitEvent("loadAssetsDelegate").contains("message=loadAssetsEnd"));
        assertEquals("print('main')\n", new String(Files.readAllBytes(new File(copy, "main.lua").toPath()), StandardCharsets.UTF_8));
        assertEquals("icon-b\n", new String(Files.readAllBytes(new File(copy, "img/icons/b.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("old", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void sdkModuleRoutesEventsAndStoresValues() throws Exception {
        GameRun game = new GameRun();
        game.lua.call("YCSDKModule", "sendEvent", "{\"eventName\":\"doCloseSplash\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(game.activity.findViewById(bjm.splash.R.id.iv_rt_splash));

        // A table in place of a JSON string gives Lua no return values.
        assertEquals(0, game.lua.call("YCSDKModule", "sendEvent", new HashMap<String, Object>()).length);
        // An unknown event name shows the "SDK error" toast.
        game.lua.call("YCSDKModule", "sendEvent", "{\"eventName\":\"noSuchEvent\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SDK error", ShadowToast.getTextOfLatestToast());

        // setSDKValue writes into ProxyPool's role info: roleName as its name, serverName as its
        // server name.
        game.lua.call("YCSDKModule", "setSDKValue", "roleName", "Hero");
        game.lua.call("YCSDKModule", "setSDKValue", "serverName", "S1");
        assertEquals("Hero", ProxyPool.getInstance().getRoleInfo().getName());
        assertEquals("S1", ProxyPool.getInstance().getRoleInfo().getServerName());

        // onProxyToGame reaches Lua as a ycsdkDelegate event whose message is a JSON object
        // holding the two arguments as eventName and data.
        ToolHelper.gameProxyTool().onProxyToGame("event_x", "payload");
        assertTrue(GameRun.awaitEvent("ycsdkDelegate").contains("message={\"eventName\":\"event_x\",\"data\":\"payload\"}"));
    }

    @Test
    public void bootStartsCoronaServiceOnlyWithStoredNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // With no notifications stored, boot completion starts no service.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // commit() writes synchronously, so the entry is stored before the second broadcast.
        app.getSharedPreferences(NotificationServices.STORE, Context.MODE_PRIVATE).edit().putString("1", "daily").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CoronaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void killSelfServiceOpensThePackageAfterTheDelayAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        // Delayed must be a long extra; here it is 500 ms.
        Intent intent = new Intent(app, killSelfService.class).putExtra("PackageName", app.getPackageName()).putExtra("Delayed", 500L);
        ServiceController<killSelfService> service = Robolectric.buildService(killSelfService.class, intent).create().startCommand(0, 1);
        // After 400 ms nothing has started; after the remaining 100 ms MyActivity is started and
        // the service has stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // a sticky restart after a kill brings no intent
        assertEquals(Service.START_NOT_STICKY, service.get().onStartCommand(null, 0, 2));
    }
}
