/*
 * Writes debug lines under the tag "NetWork"; a null message logs as "null".
 */
package org.bravivia.network.util;

import android.util.Log;

/**
 * 网络检测日志
 */
public class NetWorkLog {
    private static final String TAG = "NetWork";

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }
}
