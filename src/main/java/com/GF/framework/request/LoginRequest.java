/*
 * Posts login fields to the URL stored under "loginUrl". The inner RequestListener only forwards
 * each reply, "" on failure, to the caller's ResponseListener.
 */
package com.GF.framework.request;

import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.pool.ProxyPool;

import java.util.Map;

/**
 * 登录校验请求，发往配置中的 loginUrl
 */
public class LoginRequest {
    /**
     * Has the same shape as RequestListener but is a distinct type, so neither can be passed where
     * the other is expected.
     */
    public interface ResponseListener {
        void callback(String response);
    }

    public static void request(Map<String, String> params, final ResponseListener listener) {
        SdkRequest.post(ProxyPool.getInstance().getProjectInfo().getUrl("loginUrl"), params, new RequestListener() {
            @Override
            public void callback(String response) {
                listener.callback(response);
            }
        });
    }
}
