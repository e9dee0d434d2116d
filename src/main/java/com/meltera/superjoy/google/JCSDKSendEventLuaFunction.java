/*
 * Lua function sendEvent: it takes its first argument as a string and passes it to the SDK proxy
 * manager. A missing or non-string argument, or a failure in sending, is caught and logged rather
 * than raised in Lua, and no values are returned.
 */
package com.meltera.superjoy.google;

import com.GF.framework.SDKProxyManager;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import plugin.library.Log;

public class JCSDKSendEventLuaFunction implements NamedJavaFunction {
    public JCSDKSendEventLuaFunction() {
    }

    @Override
    public int invoke(LuaState L) {
        try {
            String message = L.checkString(1);
            Log.d("----------sendEvent---------:" + message);
            SDKProxyManager.SendToSDKProxy(message);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("SDKProxyManager.SendToSDKProxy\u53d1\u9001\u5230sdk\u5931\u8d25");
        }

        return 0;
    }

    @Override
    public String getName() {
        return "sendEvent";
    }
}
