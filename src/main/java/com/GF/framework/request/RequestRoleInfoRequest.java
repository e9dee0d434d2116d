/*
 * Sends the role data as one form field named "data" to the URL stored under "roleInfoUrl" and
 * passes the reply, or "" on failure, to the listener.
 */
package com.GF.framework.request;

import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.pool.ProxyPool;

import java.util.Collections;

/**
 * 角色信息上报，发往配置中的 roleInfoUrl
 */
public class RequestRoleInfoRequest {
    public static void request(String roleData, final RequestListener listener) {
        SdkRequest.post(ProxyPool.getInstance().getProjectInfo().getUrl("roleInfoUrl"), Collections.singletonMap("data", roleData), listener);
    }
}
