/*
 * Posts a form to a server through a shared HTTP utility and, when the proxy pool reports its pre
 * status, also reports the push token from that form to a fixed integration endpoint. send starts
 * the form request and then hands the form's "token" value to pushTokenToIntegration, which runs
 * on a new thread of its own so the caller does not wait for the second request. The report splits
 * that value on a backtick into token and type, adds app, channel, role and package details read
 * from the proxy pool and tool helper, and posts them as JSON. Exceptions in either step are
 * caught and printed rather than passed to the caller.
 */
package com.bravivia.push.http;

import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.Callback;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;
import com.dratetor.proxy.utils.StringUtil;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.pool.ProxyPool;
import com.bravivia.push.util.PushLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Http封装类
 */

public class HttpUtil {
    /**
     * 发送表单
     *
     * @param url          服务器地址
     * @param params       表单数据
     * @param stringCallBack 请求结果
     */
    public void send(final String url, final Map<String, String> params, final StringCallback stringCallBack) {
        try {
            // The pre-status check below runs as soon as execute returns, whatever the form
            // request's result; if execute throws, the catch is reached first and no report is
            // made.
            HttpUtility.getInstance().execute(HttpMethod.POST, url, params, stringCallBack);
            if (ProxyPool.getInstance().isPreStatus()) {
                // The report reads the same "token" entry that was just sent in the form, and
                // expects it in the form "token`type".
                pushTokenToIntegration(params.get("token"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            PushLog.i("Http request exception");
        }
    }

    /**
     * 将推送 token 等信息上报到集成平台
     *
     * @param token 推送参数，格式为 "token`type"
     */
    private void pushTokenToIntegration(final String token) {
        // Each call starts a new thread, which keeps the metadata lookups and the network call off
        // the caller's thread; nothing joins or tracks it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null or empty value ends the thread without making a report.
                if (StringUtil.isEmpty(token)) {
                    return;
                }
                try {
                    String[] params = token.split("`");
                    // Example: "abc`2" splits into "abc" and "2"; a value with no backtick gives
                    // one part and is dropped here, and any parts after the second are ignored.
                    if (params.length < 2) {
                        return;
                    }
                    String pushToken = params[0];
                    String type = params[1];

                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("token", pushToken);
                    paramsMap.put("gameName", ToolHelper.appTool().getAppName());
                    paramsMap.put("gameId", ProxyPool.getInstance().getProjectInfo().getAppId());
                    paramsMap.put("channelName", ProxyPool.getInstance().getProjectInfo().getChannel());
                    paramsMap.put("roleName", ProxyPool.getInstance().getRoleInfo().getName());
                    paramsMap.put("serverName", ProxyPool.getInstance().getRoleInfo().getServerName());
                    paramsMap.put("type", type);
                    String pushId = ToolHelper.appTool().getMetaData("Mob-AppKey");
                    // Missing metadata falls back to literal placeholder names, so the "pushId"
                    // and "pushKey" keys are present in every body that is sent.
                    if (StringUtil.isEmpty(pushId)) pushId = "pushId";
                    String pushKey = ToolHelper.appTool().getMetaData("Mob-AppSecret");
                    if (StringUtil.isEmpty(pushKey)) pushKey = "pushKey";
                    paramsMap.put("pushId", pushId);
                    paramsMap.put("pushKey", pushKey);
                    // gameAlias is the plain concatenation of app title and extra sign, so title
                    // "Demo" with sign "A" gives "DemoA".
                    paramsMap.put("gameAlias", ProxyPool.getInstance().getProjectInfo().getAppTitle() + ProxyPool.getInstance().getProjectInfo().getExtraSign());
                    paramsMap.put("packageName", ProxyPool.getInstance().getContext().getPackageName());
                    // Every callback branch is empty and parseNetworkResponse returns null, so the
                    // report's outcome never reaches the caller of send.
                    HttpUtility.getInstance().jsonRequest("https://integration.example/androidIntegration/push/pushRegister", paramsMap, new Callback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {

                        }

                        @Override
                        public void onResponse(Object response) {

                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            return null;
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building or sending the report, including one thrown by
                    // the lookups above, is printed and ends the thread quietly.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
