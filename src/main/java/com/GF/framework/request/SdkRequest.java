/*
 * Every request class in this package posts its form fields through here, using HttpUtility, and
 * its listener gets one callback string per outcome.
 */
package com.GF.framework.request;

import com.dratetor.router.internal.Debugger;
import com.dratetor.router.listener.RequestListener;
import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * SDK 服务器请求：以表单 POST，回调服务器的回复，出错时回调空字符串
 */
class SdkRequest {
    static void post(String url, Map<String, String> params, final RequestListener reply) {
        HttpUtility.getInstance().execute(HttpMethod.POST, url, params, new StringCallback() {
            @Override
            public void onResponse(String response) {
                reply.callback(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                Debugger.i("request failed: " + e);
                // Both error paths report "", so a listener cannot tell a failed request from a
                // server that answered with an empty body. Check for "" before parsing.
                reply.callback("");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // This overload logs the response rather than the exception.
                Debugger.i("request failed: " + response);
                reply.callback("");
            }
        });
    }
}
