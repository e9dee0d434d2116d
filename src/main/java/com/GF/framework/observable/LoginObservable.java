/*
 * Turns one channel login result into the game-facing JSON: a fixed code "100", the channel object
 * and its message. call builds a new object each time it runs.
 */
package com.GF.framework.observable;

import bjm.fastjson.JSONObject;

import com.dratetor.event.Observable;
import com.dratetor.router.model.ChannelInfo;

/**
 * 把渠道登录信息整理成给游戏的登录成功结果
 */
public class LoginObservable implements Observable.OnSubscribe<JSONObject> {
    private final ChannelInfo loginInfo;

    public LoginObservable(ChannelInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public JSONObject call() {
        JSONObject root = new JSONObject();
        root.put("code", "100");
        // A null object becomes {}, so the game always finds an object under "obj".
        root.put("obj", loginInfo.getObjJson() == null ? new JSONObject() : loginInfo.getObjJson());
        root.put("msg", loginInfo.getMsg());
        return root;
    }
}
