/*
 * Writes push messages under the tag "PushLog". Prefixing "" turns a null message into the text
 * "null".
 */
package com.bravivia.push.util;

import android.util.Log;

public class PushLog {
  public static final String TAG = "PushLog";

  public static void d(String msg) {
    Log.d(TAG, "" + msg);
  }

  public static void i(String msg) {
    Log.i(TAG, "" + msg);
  }
}
