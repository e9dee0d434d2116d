/*
 * Reads device and network facts for the diagnostics, one self-contained method each on the single
 * INSTANCE. getAppVersionName, getImei and getMac catch failures and answer "". The other methods
 * do not catch.
 */
package org.bravivia.network.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备信息工具
 */
public enum SgUtil {
    INSTANCE;

    /** 应用版本名, "" when unknown */
    public String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in the package info, so null becomes "", the same as a
            // failed lookup.
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 设备号: the IMEI where the system still hands it out (READ_PHONE_STATE granted, before
     * Android 10), else the ANDROID_ID.
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public String getImei(Context context) {
        String id = null;
        try {
            // The permission is checked before getDeviceId is called; an exception thrown before
            // the ANDROID_ID fallback leaves id null, so the result is then "".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && context.checkCallingOrSelfPermission(
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm.getDeviceId();
            }
            if (id == null || id.length() == 0) {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            NetWorkLog.d("imei:" + e.getMessage());
        }
        return id == null ? "" : id;
    }

    /** 设备型号, e.g. "Google Pixel 6" */
    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** 系统版本, e.g. "Android 15" */
    public String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** 网络类型: WIFI, 2G/3G/4G/5G, the type's own name, or "无网络" */
    @SuppressWarnings("deprecation")
    public String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or an active one that is not connected, both answer 无网络.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // GPRS, EDGE, CDMA, 1xRTT and IDEN map to 2G, LTE to 4G and NR to 5G; every other
            // mobile subtype, unknown included, maps to 3G, so HSPA for example gives 3G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "3G";
            }
        }
        // Any type that is neither Wi-Fi nor mobile, such as Ethernet, answers with the system's
        // own type name.
        return info.getTypeName();
    }

    /** 屏幕分辨率 "width*height" in pixels */
    @SuppressWarnings("deprecation")
    public String getScreen(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics gives the full display size including the system bars, so a 1080 by 2400
        // panel reads "1080*2400" whatever bars are showing.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** Wi-Fi MAC 地址 (of wlan0), "" when the device does not show it */
    public String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0, in any letter case, is read; with no such
                // interface the loop ends and "" is returned.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(":");
                    }
                    // & 0xff lifts the signed byte to 0..255 so it prints as two upper-case hex
                    // digits; bytes 10 and -1 give "0A:FF".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            NetWorkLog.d("mac:" + e.getMessage());
        }
        return "";
    }
}
