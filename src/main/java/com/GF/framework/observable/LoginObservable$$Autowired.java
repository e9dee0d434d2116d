/*
 * Passes the LoginObservable class itself rather than an instance, so only class-level targets can
 * be filled.
 */
package com.GF.framework.observable;

import com.dratetor.router.process.AutowiredProcess;

/**
 * 向 LoginObservable 的静态字段注入组件
 */
public class LoginObservable$$Autowired {
    public static void initAutowired() {
        AutowiredProcess.inject(LoginObservable.class);
    }
}
