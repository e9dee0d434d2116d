package com.meltera.superjoy.google;

import android.os.PowerManager;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Kept so Lua calls to jniLua.WLRelease still resolve. The stored lock is unused; releasing
 * happens in onSuspended.
 */
public class WLReleaseLuaFunction implements NamedJavaFunction
{
    public PowerManager.WakeLock wakeLock =null;

    public WLReleaseLuaFunction(PowerManager.WakeLock wakeLock)
    {
        this.wakeLock = wakeLock;
    }

    @Override public String getName()
    {
        return "WLRelease";
    }

    @Override public int invoke(final LuaState L)
    {
        // Does nothing; the wake lock is managed by the runtime listener.
        return 0;
    }
}
