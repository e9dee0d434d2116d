/*
 * Delivers a login result to the game twice: first as a "doLogin" event string to Unity, then as
 * the same event object under "v2_sdk_login_finish".
 */
package com.GF.framework.observer;

import bjm.fastjson.JSONObject;

import com.dratetor.event.function.consumer.Consumer;

import sdk.proxy.protocol.GameProxyToolProtocol;

/**
 * 把登录成功结果发给游戏
 */
public class LoginObserver implements Consumer<JSONObject> {
    /**
     * Static and filled by LoginObserver$$Autowired, which must run before accept.
     */
    private static GameProxyToolProtocol gameProxyTool;

    @Override
    public void accept(JSONObject root) {
        JSONObject event = gameProxyTool.createEvent("doLogin", root);
        gameProxyTool.callUnity(event.toString());
        gameProxyTool.onProxyToGame("v2_sdk_login_finish", event);
    }
}
