/*
 * Gives components three services: a component lookup that throws when nothing matches, a short
 * "SDK error" toast, and an exception report posted to the URL stored under "reportUrl". The toast
 * and the report both read the context and settings from ProxyPool.
 */
package com.dratetor.router.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dratetor.router.internal.Debugger;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.utils.NotFoundComponentException;
import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class Util {
    /**
     * Unlike ComponentHelper.getComponent, a missing component throws.
     */
    public static <T> T getComponent(Class<? extends T> type) throws NotFoundComponentException {
        return ComponentPool.getInstance().getComponent(type);
    }

    /**
     * 在主线程提示 SDK 出错
     */
    public static void toastError() {
        // With no context yet there is nothing to show the toast on, so the call returns quietly.
        final Context context = ProxyPool.getInstance().getContext();
        if (context == null) {
            return;
        }
        // A Toast must be shown on a thread with a looper. Posting to the main looper lets this be
        // called from worker or network threads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "SDK error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 把异常上报到配置中的 reportUrl
     */
    public static void sendErrorMessageWithNkt(Exception e) {
        // The full stack trace is logged first, so it appears locally even when the report below
        // fails.
        Debugger.i("error: " + Log.getStackTraceString(e));
        // Any exception thrown while building or starting the request is caught and logged, so
        // reporting one error never throws a second one at the caller.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("appId", ProxyPool.getInstance().getProjectInfo().getAppId());
            params.put("channel", ProxyPool.getInstance().getProjectInfo().getChannel());
            params.put("error", Log.getStackTraceString(e));
            HttpUtility.getInstance().execute(HttpMethod.POST, ProxyPool.getInstance().getProjectInfo().getUrl("reportUrl"), params, new StringCallback() {
                // Outcomes are only logged; nothing is retried.
                @Override
                public void onResponse(String response) {
                    Debugger.i("error reported: " + response);
                }

                @Override
                public void onError(Call call, Exception exception) {
                    Debugger.i("error report failed: " + exception);
                }

                @Override
                public void onError(Call call, Response response, Exception exception) {
                    Debugger.i("error report failed: " + response);
                }
            });
        } catch (Exception reportError) {
            Debugger.i("error report failed: " + reportError);
        }
    }
}
