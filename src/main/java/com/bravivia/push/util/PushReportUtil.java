package com.bravivia.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 上报条件，记录保存在应用的 SharedPreferences 中
 */
public class PushReportUtil {
  private static final String PREFS = "push_report";
  private static final PushReportUtil INSTANCE = new PushReportUtil();

  public static PushReportUtil getInstance() {
    return INSTANCE;
  }

  /**
   * True when token differs from the last token let through for this push type; that token is
   * then kept.
   */
  public synchronized boolean reportConditionTokenBind(Context context, String type, String token) {
    return passOnChange(context, "token_" + type, token);
  }

  /**
   * True on the first call of each day for key.
   */
  public synchronized boolean reportConditionByDay(Context context, String key) {
    return passOnChange(context, "day_" + key, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
  }

  private boolean passOnChange(Context context, String key, String value) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    if (value.equals(prefs.getString(key, null))) {
      return false;
    }
    prefs.edit().putString(key, value).apply();
    return true;
  }
}
