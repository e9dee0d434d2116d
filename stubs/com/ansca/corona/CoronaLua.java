// Stand-in for the game engine's Lua helpers: events are Lua tables (java.util.Map) with a
// "name" field; each dispatched event is logged under the tag "Corona" so that a run can read
// what Lua received.
package com.ansca.corona;

import android.util.Log;

import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaRuntimeException;
import com.naef.jnlua.LuaState;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoronaLua {
    public static final String TAG = "Corona";

    public static void newEvent(LuaState L, String eventName) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", eventName);
        L.pushValue(event);
    }

    /**
     * Raises the event table at index (from the bottom when positive, from the top when negative)
     * as a runtime event, and removes it; 0 or a non-table there is no event and a Lua error.
     */
    public static void dispatchRuntimeEvent(LuaState L, int index) {
        Object event = L.toJavaObject(index);
        if (!(event instanceof Map)) {
            throw new LuaRuntimeException("bad argument #" + index + " to 'dispatchEvent' (table expected)");
        }
        L.remove(index);
        Log.i(TAG, "runtime event " + event);
    }

    /** Calls the listener held in the registry under ref with the event on top of the stack. */
    public static void dispatchEvent(LuaState L, int ref, int results) {
        Object event = L.pop();
        Log.i(TAG, "listener event " + event);
        Object listener = L.getRef(ref);
        if (listener instanceof JavaFunction) {
            L.call((JavaFunction) listener, event);
        }
    }

    public static boolean isListener(LuaState L, int index, String eventName) {
        return L.toJavaObject(index) instanceof JavaFunction;
    }

    public static int newRef(LuaState L, int index) {
        return L.ref(L.toJavaObject(index));
    }

    public static void deleteRef(LuaState L, int ref) {
        L.unref(ref);
    }
}
