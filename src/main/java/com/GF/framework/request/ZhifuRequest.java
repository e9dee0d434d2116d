/*
 * Posts payment order fields to the URL stored under "payUrl" and forwards the reply, "" on
 * failure, to this class's own Listener.
 */
package com.GF.framework.request;

import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.pool.ProxyPool;

import java.util.Map;

/**
 * 支付下单请求，发往配置中的 payUrl
 */
public class ZhifuRequest {
    /**
     * Has the same single method as RequestListener but is a separate type, so callers need only
     * this class.
     */
    public interface Listener {
        void callback(String response);
    }

    public static void request(Map<String, String> params, final Listener listener) {
        SdkRequest.post(ProxyPool.getInstance().getProjectInfo().getUrl("payUrl"), params, new RequestListener() {
            @Override
            public void callback(String response) {
                listener.callback(response);
            }
        });
    }
}
