/*
 * Asks the push server to drop this device's token binding by posting the delete-device parameters
 * to remove.do under the push base URL. Each outcome is only logged, and the caller gets no result
 * back.
 */
package com.bravivia.push.task.impl;

import android.content.Context;

import com.friendtimes.http.callback.StringCallback;
import com.bravivia.push.http.HttpUtil;
import com.bravivia.push.task.PushCollectEvent;
import com.bravivia.push.task.Task;
import com.bravivia.push.util.PushLog;
import com.bravivia.push.util.PushTools;

import okhttp3.Call;
import okhttp3.Response;

public class DeleteBindTokenTask extends Task {
  public DeleteBindTokenTask(Context context, PushCollectEvent event, String pushType) {
    super(context, event, pushType);
  }

  public void delete() {
    String url = PushTools.getUrl().concat("remove.do");
    // The two onError overloads are separate callbacks, one of which also carries the HTTP
    // response; they log different messages so the two failure paths can be told apart.
    new HttpUtil().send(url, PushTools.getDeleteDeviceParams(), new StringCallback() {
      @Override public void onResponse(String result) {
        PushLog.i("Delete bind device and token result:" + result);
      }

      @Override public void onError(Call call, Response response, Exception exception) {
        PushLog.i("Delete bind device and token exception");
      }

      @Override public void onError(Call call, Exception exception) {
        PushLog.i("Delete bind device and token exception1");
      }
    });
  }
}
