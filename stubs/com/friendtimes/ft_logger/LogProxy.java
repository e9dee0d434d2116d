// Stand-in for the SDK's logger library: hands each call on to android.util.Log.
package com.friendtimes.ft_logger;

public class LogProxy {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, "" + msg);
    }
}
