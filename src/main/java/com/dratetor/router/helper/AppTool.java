/*
 * Reads the app's display label and manifest meta-data through the context held by ProxyPool,
 * which must be set first.
 */
package com.dratetor.router.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dratetor.router.pool.ProxyPool;

/**
 * 应用信息：名称与清单中的 meta-data
 */
public class AppTool {
    public String getAppName() {
        Context context = ProxyPool.getInstance().getContext();
        // The application label may come from a string resource; it is converted to plain text.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * Returns null when the manifest has no meta-data of that name.
     */
    public String getMetaData(String key) {
        Context context = ProxyPool.getInstance().getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data at all also yields null. Non-text values are converted
            // to text, so an integer 3 becomes "3".
            return info.metaData == null || info.metaData.get(key) == null ? null : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
