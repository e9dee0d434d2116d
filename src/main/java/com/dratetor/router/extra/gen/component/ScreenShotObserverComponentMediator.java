/*
 * Registers a new ScreenShotObserver component under "ScreenShotObserver" and keeps it for a later
 * injection pass.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.process.AutowiredProcess;

import sdk.proxy.component.ScreenShotObserverComponent;

/**
 * 登记 ScreenShotObserver 组件
 */
public class ScreenShotObserverComponentMediator {
    private static ScreenShotObserverComponent component;

    public static void init() {
        component = new ScreenShotObserverComponent();
        ComponentPool.getInstance().register("ScreenShotObserver", component);
    }

    /**
     * Call init first, because component is null until then.
     */
    public static void initAutowired() {
        AutowiredProcess.inject(component);
    }
}
