/*
 * A singleton that forwards a push token to the listener held by Proxyer. That listener must be
 * set first, or the call fails.
 */
package com.dratetor.router.internal;

import com.dratetor.router.launcher.Proxyer;

/**
 * 把模块事件交给渠道监听处理
 */
public class EventManage {
    private static final EventManage INSTANCE = new EventManage();

    public static EventManage getInstance() {
        return INSTANCE;
    }

    public void registerPush(String token) {
        Proxyer.getInstance().getComponentBasicEventListener().registerPush(token);
    }
}
