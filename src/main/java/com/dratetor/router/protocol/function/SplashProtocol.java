package com.dratetor.router.protocol.function;

/**
 * 闪屏组件：启动时由 Proxyer 单独创建，不随其他组件分发 onCreate
 */
public interface SplashProtocol {
}
