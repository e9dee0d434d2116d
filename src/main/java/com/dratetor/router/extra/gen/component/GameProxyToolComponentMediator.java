/*
 * Creates the GameProxyTool component, registers it under "GameProxyTool" and keeps it for a later
 * injection pass. init must run before initAutowired, or component is still null.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.process.AutowiredProcess;

import sdk.proxy.component.GameProxyToolComponent;

/**
 * 登记 GameProxyTool 组件
 */
public class GameProxyToolComponentMediator {
    private static GameProxyToolComponent component;

    public static void init() {
        component = new GameProxyToolComponent();
        ComponentPool.getInstance().register("GameProxyTool", component);
    }

    public static void initAutowired() {
        AutowiredProcess.inject(component);
    }
}
