/*
 * Uploads one file plus form parameters on a background thread and reports a single success flag
 * through IUpdateResult. setListener must be called before start, because run reads both url and
 * listener.
 */
package org.bravivia.network.task.impl;

import android.app.Activity;

import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.FileInput;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.bravivia.network.util.NetWorkLog;

public class HttpPostTask extends Thread {
    private Activity activity;
    private String fileName;
    private String filePath;
    private File file;
    private Map<String, String> map;
    private IUpdateResult listener;
    private String url;


    public HttpPostTask(Activity activity, String fileName, String filePath, File file, Map<String, String> map) {
        this.activity = activity;
        this.fileName = fileName;
        this.filePath = filePath;
        this.file = file;
        this.map = map;
    }

    public void setListener(String url, IUpdateResult callback) {
        NetWorkLog.d("设置上报信息: url-" + url + "  callback is null-" + (callback == null));
        this.listener = callback;
        this.url = url;
    }

    @Override
    public void run() {

        FileInput input = new FileInput(fileName, filePath, file);
        List<FileInput> files = new ArrayList<>();
        files.add(input);

        NetWorkLog.d("发起上报请求,请求地址:" + url);
        try {
            if (url.substring(url.length() - 1, url.length()).equals("/")) {
                url = url + "report/gam/mobile/nettest.do";
            } else {
                url = url + "/report/gam/mobile/nettest.do";
            }
            HttpUtility.getInstance().execute(url, map, files, new StringCallback() {
                @Override
                public void onResponse(String response) {
                    NetWorkLog.d(response);
                    try {
                        JSONObject json = new JSONObject(response);
                        // Counts as success only when the reply's code field reads "0"; a non-JSON
                        // reply or a missing code throws JSONException and counts as failure.
                        if ("0".equals(json.get("code").toString())) {
                            listener.callback(true);
                        } else {
                            listener.callback(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.callback(false);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    NetWorkLog.d("上报失败:" + e.getMessage());
                    listener.callback(false);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    NetWorkLog.d("上报失败:" + e.getMessage());
                    listener.callback(false);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
            NetWorkLog.d("上报失败:" + e1.getMessage());
            listener.callback(false);
        }
    }

    /**
     * run reports false on every path except a reply whose code is "0".
     */
    public interface IUpdateResult {
        /**
         * @param isSuc 上报结果
         */
        void callback(boolean isSuc);
    }

}
