/*
 * Hands a push token either to a game proxy (old flow) or to the push server's reg.do endpoint
 * (new flow), chosen by the mac argument. The new flow sends only when the report utility's
 * token-bind condition allows it. It reports to a RegisterResult listener with 0 for success and 1
 * for any failure. Each failure is logged with a negative code and forwarded to the collect event
 * as a bind failure when the report utility's per-day condition for the type's bind-failure key
 * allows it.
 */
package com.bravivia.push.task.impl;

import android.content.Context;

import com.friendtimes.http.callback.StringCallback;
import com.dratetor.proxy.utils.GameProxyUtil;
import com.dratetor.router.internal.EventManage;
import com.dratetor.router.launcher.Proxyer;
import com.dratetor.router.pool.ProxyPool;
import com.bravivia.push.http.HttpUtil;
import com.bravivia.push.result.RegisterResult;
import com.bravivia.push.task.PushCollectEvent;
import com.bravivia.push.task.Task;
import com.bravivia.push.util.PushLog;
import com.bravivia.push.util.PushReportUtil;
import com.bravivia.push.util.PushTools;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTokenBindTask extends Task {
  public PushTokenBindTask(Context context, PushCollectEvent event, String pushType) {
    super(context, event, pushType);
  }

  /**
   * Passes an empty mac, so this form always takes the new flow.
   */
  public void send(final String token, final RegisterResult registerResult) {
    PushLog.d(String.format("Token:%s\nPushType:%s", token, type));
    send(token, "", registerResult);
  }

  /**
   * Only a mac of exactly "1" selects the old proxy flow, which never calls the listener; any
   * other value, null included, takes the new flow.
   */
  public void send(final String token, final String mac, final RegisterResult listener) {
    PushLog.d(String.format("Token:%s\nPushType:%s", token, type));
    if ("1".equals(mac)) {
      doOldFlow(token);
    } else {
      doNewFlow(token, listener);
    }
  }

  private void doNewFlow(final String token, final RegisterResult listener) {
    // When this condition is false nothing is sent and the listener is never called, so a caller
    // waiting on the listener gets no answer.
    boolean sign = PushReportUtil.getInstance().reportConditionTokenBind(context, type, token);
    if (sign) {
      String url = PushTools.getUrl().concat("reg.do");
      // The registration value joins the token and the lower-cased push type with a backtick; for
      // example, token abc with type FCM gives abc`fcm.
      new HttpUtil().send(
              url,
              PushTools.getRegisterTokenParams(token + "`" + type.toLowerCase()),
              new StringCallback() {
                @Override public void onResponse(String result) {
                  PushLog.i("Http result:" + result);
                  try {
                    JSONObject jsonObject = new JSONObject(result);
                    String bindCode = jsonObject.getString("code");
                    // Only the string code "0" counts as success. The early return keeps the
                    // failure result after the try from also firing.
                    if ("0".equals(bindCode)) {
                      PushLog.i("Token and mac bind successfully");
                      listener.result(0);
                      return;
                    } else {
                      bindMacByTokenFailed("-1", "Token and mac binding fail,Because the binding result code is not 0");
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                    bindMacByTokenFailed("-2", "Token and mac binding fail,Because result is not json");
                  }
                  // Reached after a non-zero code or an unparsable body, so each of those paths
                  // reports 1 exactly once.
                  listener.result(1);
                }

                @Override public void onError(Call call, Response response, Exception exception) {
                  // The try guards only the logging, so an exception while printing cannot skip
                  // the failure report and listener call below.
                  try {
                    exception.printStackTrace();
                    PushLog.i("Token and mac binding fail:" + response.toString());
                  } catch (Exception e) {
                    PushLog.i("Token and mac binding fail,Printing log is abnormal");
                  }
                  bindMacByTokenFailed("-3", "Token and mac binding fails.");
                  listener.result(1);
                }

                @Override public void onError(Call call, Exception exception) {
                  exception.printStackTrace();
                  bindMacByTokenFailed("-4", "Token and mac binding abnormal.");
                  listener.result(1);
                }
              });
    }
  }

  /**
   * Codes -1 to -4 mark which step failed: a non-zero server code, a non-JSON body, an error with
   * a response, or an error without one.
   */
  private void bindMacByTokenFailed(String code, String msg) {
    PushLog.i("bindMacException,code:" + code + ",msg:" + msg);
    if (PushReportUtil.getInstance().reportConditionByDay(context, type + "_bind_mac_failed")) {
      event.registerFailed(type, code, "bind_failed");
    }
  }

  private void doOldFlow(String token) {
    try {
      // When the project's enter type equals the old-proxy type, the token goes to the game as the
      // event_push_token event with a JSON body {"deviceToken": token}. Otherwise it goes to the
      // event manager.
      if (ProxyPool.getInstance().getProjectInfo().getEnterType()
              == ProxyPool.getInstance().getProjectInfo().getProxyType().oldProxy()) {
        PushLog.i("Send push token to the old proxy");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceToken", token);
        GameProxyUtil.onProxyToGame(Proxyer.getInstance().getActivity(),
                "event_push_token",
                jsonObject);
      } else {
        PushLog.i("Send push token to yc or other proxy type");
        EventManage.getInstance().registerPush(token);
      }
    } catch (Exception e) {
      // Any exception in the old flow is printed and logged here and goes no further, so callers
      // learn nothing of it.
      e.printStackTrace();
      PushLog.i("The token old process registers exceptions");
    }
  }
}
