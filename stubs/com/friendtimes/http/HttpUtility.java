// Stand-in for the SDK's HTTP client library (com.friendtimes.http): a small asynchronous client
// over okhttp3. Every call returns at once; the callback answers on okhttp's thread.
package com.friendtimes.http;

import com.friendtimes.http.callback.Callback;
import com.friendtimes.http.config.FileInput;
import com.friendtimes.http.config.HttpMethod;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtility {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.get("application/octet-stream");
    private static HttpUtility instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    public static synchronized HttpUtility getInstance() {
        if (instance == null) {
            instance = new HttpUtility();
        }
        return instance;
    }

    /** GET appends params to the query; POST sends them as a form body. params may be null. */
    public void execute(HttpMethod method, String url, Map<String, String> params, Callback callback) {
        Request.Builder builder = new Request.Builder();
        if (method == HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    query.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            builder.url(query.build()).get();
        }
        enqueue(builder.build(), callback);
    }

    /** A multipart POST: each param as a form field, each file as a part named by its key. */
    public void execute(String url, Map<String, String> params, List<FileInput> files, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (files != null) {
            for (FileInput input : files) {
                body.addFormDataPart(input.key, input.file.getName(), RequestBody.create(input.file, OCTET));
            }
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    /** POSTs the map as one JSON object. */
    public void jsonRequest(String url, Map<String, String> map, Callback callback) {
        String json = (map == null ? new JSONObject() : new JSONObject(map)).toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build(), callback);
    }

    @SuppressWarnings("unchecked")
    private void enqueue(Request request, final Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    if (!response.isSuccessful()) {
                        callback.onError(call, response, new IOException("HTTP " + response.code()));
                        return;
                    }
                    try {
                        result = callback.parseNetworkResponse(response);
                    } catch (Exception e) {
                        callback.onError(call, response, e);
                        return;
                    }
                } finally {
                    response.close();
                }
                callback.onResponse(result);
            }
        });
    }
}
