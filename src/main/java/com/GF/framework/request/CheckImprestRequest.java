/*
 * Posts the given form fields to the URL stored under "checkImprestUrl" and passes the reply, or
 * "" on failure, to the listener unchanged.
 */
package com.GF.framework.request;

import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.pool.ProxyPool;

import java.util.Map;

/**
 * 充值校验请求，发往配置中的 checkImprestUrl
 */
public class CheckImprestRequest {
    public static void request(Map<String, String> params, final RequestListener listener) {
        SdkRequest.post(ProxyPool.getInstance().getProjectInfo().getUrl("checkImprestUrl"), params, listener);
    }
}
