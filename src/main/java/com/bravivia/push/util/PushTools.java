/*
 * Builds the push server address and the form fields that identify this device and project. It
 * reads the context and settings from ProxyPool, so ProxyPool must hold both before any call.
 */
package com.bravivia.push.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.dratetor.router.pool.ProxyPool;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送服务器地址与请求参数
 */
public class PushTools {
  /**
   * The push server's base URL from the settings, always ending in "/".
   */
  public static String getUrl() {
    String url = ProxyPool.getInstance().getProjectInfo().getUrl("pushUrl");
    // For example, a stored "push" becomes "push/", while "push/" stays as it is, so callers can
    // append a path directly.
    return url.endsWith("/") ? url : url + "/";
  }

  public static Map<String, String> getRegisterTokenParams(String token) {
    // Each call gets a fresh map, so adding the token changes no other caller's fields.
    Map<String, String> params = getDeleteDeviceParams();
    params.put("token", token);
    return params;
  }

  /**
   * The fields that name this device and project to the push server.
   */
  public static Map<String, String> getDeleteDeviceParams() {
    Context context = ProxyPool.getInstance().getContext();
    Map<String, String> params = new HashMap<>();
    params.put("appId", ProxyPool.getInstance().getProjectInfo().getAppId());
    params.put("channel", ProxyPool.getInstance().getProjectInfo().getChannel());
    params.put("packageName", context.getPackageName());
    // String.valueOf turns a missing id into the text "null" instead of a null value.
    params.put("deviceId", String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
    params.put("model", Build.MODEL);
    params.put("osVersion", Build.VERSION.RELEASE);
    return params;
  }
}
