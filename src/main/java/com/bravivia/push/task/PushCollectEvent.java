/*
 * Records a push registration failure by writing the type, code and reason to the push log;
 * nothing is sent anywhere.
 */
package com.bravivia.push.task;

import com.bravivia.push.util.PushLog;

/**
 * 推送失败上报
 */
public class PushCollectEvent {
  public void registerFailed(String type, String code, String reason) {
    PushLog.i("Push register failed,type:" + type + ",code:" + code + ",reason:" + reason);
  }
}
