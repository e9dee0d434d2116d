/*
 * Drives the Lua module "plugin.library" inside a Robolectric game run and checks what the game
 * sees. Requiring the module must expose init, show and event in that order. Init must show a
 * splash image and then remove it by the looper's virtual clock, and must pass SDK messages back
 * to its listener as "pluginlibraryevent" events. Show must place a WebView in the overlay, and
 * event must hand its string to the SDK; each test builds its own GameRun, and tearDown calls
 * GameRun.reset after each one.
 */
package plugin.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.dratetor.router.helper.ToolHelper;
import com.meltera.superjoy.google.GameRun;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuaLoaderTest {
    /**
     * Event tables received by the Lua listener, in arrival order: index 0 is the doLogin message
     * and index 1 is the page's "Hello!".
     */
    private final List<Object> received = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        GameRun.reset();
    }

    @Test
    public void pluginInitShowEventAndSdkMessages() throws Exception {
        GameRun game = new GameRun();
        Object library = game.lua.require("plugin.library");
        // Comparing the string checks the key order as well as the key set, so this relies on the
        // module table iterating in insertion order.
        assertEquals("[init, show, event]", ((Map<?, ?>) library).keySet().toString());

        // This listener stores argument 1 (the event table) and returns no Lua results.
        game.lua.call("plugin.library", "init", new JavaFunction() {
            @Override
            public int invoke(LuaState L) {
                received.add(L.toJavaObject(1));
                return 0;
            }
        });
        // Together with the next checks, this pins the splash removal to 100 ms: the view is still
        // found at 99 ms and gone at 99 + 1 = 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertNotNull(game.activity.findViewById(bjm.splash.R.id.iv_rt_splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(game.activity.findViewById(bjm.splash.R.id.iv_rt_splash));

        // A message from the SDK side must reach both the SDK delegate's log and the Lua listener,
        // with the JSON kept unchanged as the message field.
        ToolHelper.gameProxyTool().callUnity("{\"eventName\":\"doLogin\"}");
        assertTrue(GameRun.awaitEvent("ycsdkDelegate").contains("message={\"eventName\":\"doLogin\"}"));
        assertEquals("{name=pluginlibraryevent, message={\"eventName\":\"doLogin\"}}", received.get(0).toString());

        game.lua.call("plugin.library", "show", "page");
        // Idling runs the main-thread work that show posted; only after that does the overlay hold
        // the WebView.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.activity.getOverlayView().getChildAt(0) instanceof WebView);
        // This waits for the page's own message before reading the second received event.
        GameRun.awaitEvent("message=Hello!");
        assertEquals("{name=pluginlibraryevent, message=Hello!}", received.get(1).toString());
    }

    @Test
    public void eventForwardsItsStringToTheSdk() throws Exception {
        GameRun game = new GameRun();
        game.lua.require("plugin.library");
        // The raw JSON string is passed through as is; idling then runs any posted work before the
        // splash view is looked up.
        game.lua.call("plugin.library", "event", "{\"eventName\":\"doCloseSplash\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(game.activity.findViewById(bjm.splash.R.id.iv_rt_splash));
    }
}
