/*
 * Registers a Splash component under "Splash"; each call creates a new instance and registers it.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.pool.ComponentPool;

import sdk.proxy.component.SplashComponent;

/**
 * 登记 Splash 组件
 */
public class SplashComponentMediator {
    public static void init() {
        ComponentPool.getInstance().register("Splash", new SplashComponent());
    }
}
