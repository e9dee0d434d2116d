/*
 * Posts the push registration payload as one form field named "data" to the URL stored under
 * "registerPushUrl". No caller is called back; the reply is only logged, and a failed request logs
 * an empty reply.
 */
package com.GF.framework.request;

import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.pool.ProxyPool;

import java.util.Collections;

/**
 * 推送 token 登记，发往配置中的 registerPushUrl
 */
public class PushRequest {
    public static void request(String data) {
        SdkRequest.post(ProxyPool.getInstance().getProjectInfo().getUrl("registerPushUrl"), Collections.singletonMap("data", data), new RequestListener() {
            @Override
            public void callback(String response) {
                Debugger.i("registerPush: " + response);
            }
        });
    }
}
