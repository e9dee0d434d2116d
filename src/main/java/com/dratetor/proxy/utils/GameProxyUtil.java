/*
 * Sends a key and its data to the game through the GameProxyTool component from the registry.
 */
package com.dratetor.proxy.utils;

import android.app.Activity;

import bjm.fastjson.JSON;

import com.dratetor.router.helper.ToolHelper;

/**
 * 旧代理方式下把事件发给游戏，data 为 JSON 对象
 */
public class GameProxyUtil {
    public static void onProxyToGame(Activity activity, String key, Object data) {
        // data.toString() must print a JSON object, because it is parsed back with
        // JSON.parseObject.
        ToolHelper.gameProxyTool().onProxyToGame(key, JSON.parseObject(data.toString()));
    }
}
