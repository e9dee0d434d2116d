package com.jalvivel.foundation.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Input method helpers.
 */
public class Utility {

    /**
     * Asks for the keyboard on a field that has focus. A view that was only just added may not
     * yet be the input method's target, so a refused request is tried again after layout.
     */
    public static void showInputMethod(Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        if (!imm.showSoftInput(view, 0)) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, 0);
                }
            });
        }
    }

    /**
     * Hides the keyboard shown for the window that holds the view.
     */
    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
