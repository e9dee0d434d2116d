/*
 * Logs SDK messages. i uses the fixed tag "Debugger" and turns null into "null".
 */
package com.dratetor.router.internal;

import android.util.Log;

/**
 * SDK 日志
 */
public class Debugger {
    public static final String TAG = "Debugger";

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void info(String tag, String format, Object... args) {
        // With no args the format text is logged as it is, so a stray % cannot make String.format
        // fail.
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
