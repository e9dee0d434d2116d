package org.bravivia.network.task;

import android.app.Activity;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.NetWorkUtil;
import org.bravivia.network.TaskUtil;

/**
 * 检测任务基类。Each task runs on its own thread; execute starts one and joins it before the next.
 */
public abstract class Task extends Thread {
    protected Activity activity;
    protected INetWorkCallback listener;
    /** 任务结果信息 */
    protected String msg = "";

    public Task(Activity activity, INetWorkCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public Task(INetWorkCallback listener) {
        this(null, listener);
    }

    /**
     * Stores msg as this task's entry of NetWorkUtil.info, then tells the listener.
     */
    protected void report(TaskUtil type, boolean isSuc) {
        NetWorkUtil.getInstance().info.put(type, msg);
        switch (type) {
            case DNS:
                listener.dns(isSuc);
                break;
            case SOCKET:
                listener.socket(isSuc);
                break;
            case HTTP_HTTPS:
                listener.http(isSuc);
                break;
            case PING:
                listener.ping(isSuc);
                break;
            default:
                listener.device(isSuc);
                break;
        }
    }
}
