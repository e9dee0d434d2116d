package com.GF.framework;

import bjm.fastjson.JSON;
import bjm.fastjson.JSONObject;

import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.service.ServiceLoader;
import com.dratetor.router.utils.Params;

import java.util.Map;

/**
 * 游戏调用 SDK 的入口
 */
public class SDKProxyManager {
    /**
     * Reads "eventName" from the JSON event and hands the other fields as Params to the
     * component method of that name.
     */
    public static Object SendToSDKProxy(String json) {
        JSONObject event = JSON.parseObject(json);
        String eventName = (String) event.remove("eventName");
        Params params = new Params();
        for (Map.Entry<String, Object> entry : event.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return ServiceLoader.eventHandler(eventName, params);
    }

    public static void SetSDKValue(String key, String value) {
        ProxyPool.getInstance().setSDKValue(key, value);
    }
}
