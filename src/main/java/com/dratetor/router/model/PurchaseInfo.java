/*
 * An immutable holder for a channel payment result: the JSON object and message handed to
 * zhifuSuccess or zhifuFail.
 */
package com.dratetor.router.model;

import bjm.fastjson.JSONObject;

/**
 * 渠道支付结果
 */
public class PurchaseInfo {
    private final JSONObject objJson;
    private final String msg;

    public PurchaseInfo(JSONObject objJson, String msg) {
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
