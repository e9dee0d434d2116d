/*
 * Logs at info level under "ScreenShot"; with no args the format text is logged as is, so a '%' in
 * it needs no escaping.
 */
package sdk.proxy.screenshot;

import android.util.Log;

/**
 * 截屏监控日志
 */
public class SSLog {
    public static final String TAG = "ScreenShot";

    public static void i(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
