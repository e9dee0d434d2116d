/*
 * Fills the injectable members of the YCBasic singleton, fetched through getInstance at call time.
 */
package com.GF.framework;

import com.dratetor.router.process.AutowiredProcess;

/**
 * 向 YCBasic 单例注入组件
 */
public class YCBasic$$Autowired {
    public static void initAutowired() {
        AutowiredProcess.inject(YCBasic.getInstance());
    }
}
