/*
 * Checks YCUtil's JSON test and its Bugly ID lookup, which takes the value from a component
 * registered in the pool. Crash is registered under the name "Crash" and answers BuglyId with a
 * fixed string; before it is registered the lookup yields an empty string.
 */
package com.garlatra.ycsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.pool.ComponentPool;
import com.meltera.superjoy.google.GameRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YCUtilTest {
    /** A crash-report module that answers the BuglyId query. */
    public static class Crash extends ServiceComponent {
        public String BuglyId() {
            return "bugly-42";
        }
    }

    @After
    public void tearDown() throws Exception {
        GameRun.reset();
    }

    @Test
    public void isJsonTellsJsonObjectsFromText() {
        // Only a JSON object counts; plain text and the empty string are rejected.
        assertTrue(YCUtil.isJSON("{\"a\":1}"));
        assertFalse(YCUtil.isJSON("plain text"));
        assertFalse(YCUtil.isJSON(""));
    }

    @Test
    public void buglyIdIsAskedOfTheSdk() {
        new GameRun();
        // Nothing is registered as "Crash" yet, so the lookup returns "" rather than failing.
        assertEquals("", YCUtil.getBuglyId());
        ComponentPool.getInstance().register("Crash", new Crash());
        assertEquals("bugly-42", YCUtil.getBuglyId());
    }
}
