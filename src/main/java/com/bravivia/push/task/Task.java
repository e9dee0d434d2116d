/*
 * Holds what each push task needs: the context, the failure reporter and the push type name. All
 * three are fixed at construction and readable by subclasses.
 */
package com.bravivia.push.task;

import android.content.Context;

/**
 * 推送任务基类：上下文、失败上报与推送类型
 */
public class Task {
  protected final Context context;
  protected final PushCollectEvent event;
  protected final String type;

  public Task(Context context, PushCollectEvent event, String pushType) {
    this.context = context;
    this.event = event;
    this.type = pushType;
  }
}
