package com.jalvivel.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measures that the SDK's views need.
 */
public class BaseSdkTools {

    private static BaseSdkTools instance;

    private BaseSdkTools() {
    }

    public static synchronized BaseSdkTools getInstance() {
        if (instance == null) {
            instance = new BaseSdkTools();
        }
        return instance;
    }

    /**
     * The system navigation bar's thickness in pixels, from the platform's
     * navigation_bar_height dimension; 0 if the platform has none.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
