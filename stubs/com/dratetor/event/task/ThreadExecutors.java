// Stand-in for the SDK's event library: runs work on the thread that the token names.
package com.dratetor.event.task;

import android.os.Handler;
import android.os.Looper;

public class ThreadExecutors {
    public static void run(ExecRunnable runnable, ThreadToken token) {
        if (token == ThreadToken.UI) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
