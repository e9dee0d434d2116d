/*
 * Injects registered components into LoginObserver's static interface-typed fields by handing
 * AutowiredProcess the class itself.
 */
package com.GF.framework.observer;

import com.dratetor.router.process.AutowiredProcess;

/**
 * 向 LoginObserver 的静态字段注入组件
 */
public class LoginObserver$$Autowired {
    public static void initAutowired() {
        AutowiredProcess.inject(LoginObserver.class);
    }
}
