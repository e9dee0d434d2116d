/*
 * Lua function setSDKValue: it reads a key and a value as its first two string arguments and
 * stores them through the SDK proxy manager. Argument errors and SDK failures are caught and
 * logged, and no values are returned to Lua.
 */
package com.meltera.superjoy.google;

import com.GF.framework.SDKProxyManager;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import plugin.library.Log;

public class JCSDKSetSDKValueLuaFunction implements NamedJavaFunction {
    public JCSDKSetSDKValueLuaFunction() {
    }

    @Override
    public int invoke(LuaState L) {
        try {
            String key = L.checkString(1);
            String value = L.checkString(2);
            Log.d("---------SetSDKValue-----------key:" + key + "    value:" + value);
            SDKProxyManager.SetSDKValue(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("SDKProxyManager.setSDKValue\u5931\u8d25");
        }

        return 0;
    }

    @Override
    public String getName() {
        return "setSDKValue";
    }
}
