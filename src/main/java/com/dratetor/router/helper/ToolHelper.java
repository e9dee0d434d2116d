/*
 * Looks up GameProxyTool in the component registry on every call, and returns a new stateless
 * AppTool each time.
 */
package com.dratetor.router.helper;

import sdk.proxy.protocol.GameProxyToolProtocol;

/**
 * 常用工具组件的入口
 */
public class ToolHelper {
    public static GameProxyToolProtocol gameProxyTool() {
        return ComponentHelper.getComponent(GameProxyToolProtocol.class);
    }

    public static AppTool appTool() {
        return new AppTool();
    }
}
