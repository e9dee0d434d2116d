/*
 * An immutable holder for a channel login result, a JSON object plus a message. Either may be
 * null; LoginObservable replaces a null object with an empty one.
 */
package com.dratetor.router.model;

import bjm.fastjson.JSONObject;

/**
 * 渠道登录成功后返回的信息
 */
public class ChannelInfo {
    private final JSONObject objJson;
    private final String msg;

    public ChannelInfo(JSONObject objJson, String msg) {
        this.objJson = objJson;
        this.msg = msg;
    }

    public JSONObject getObjJson() {
        return objJson;
    }

    public String getMsg() {
        return msg;
    }
}
