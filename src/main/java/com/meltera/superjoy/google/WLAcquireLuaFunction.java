package com.meltera.superjoy.google;

import android.os.PowerManager;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Kept so Lua calls to jniLua.WLAcquire still resolve. The stored lock is unused; acquiring
 * happens in onResumed.
 */
public class WLAcquireLuaFunction implements NamedJavaFunction
{
    public PowerManager.WakeLock wakeLock =null;

    public WLAcquireLuaFunction(PowerManager.WakeLock wakeLock)
    {
        this.wakeLock = wakeLock;
    }
@Override public String getName() { return "WLAcquire"; }
@Override public int invoke(final LuaState L)
{
	// Does nothing; the wake lock is managed by the runtime listener.
	return 0;
}
}
