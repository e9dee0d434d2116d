package com.jalvivel.foundation.keybroad;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.friendtimes.ft_logger.LogProxy;

/**
 * Measures the soft keyboard. A popup window, zero pixels wide and as tall as the screen, sits
 * on the activity in adjustResize mode, so the keyboard shrinks its visible frame whatever the
 * soft input mode of the activity or of a dialog above it. On each layout of the popup the
 * keyboard height is the screen height minus the bottom of that frame, and the observer hears
 * every change of height or orientation.
 */
public class KeyboardHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "KeyboardHeightProvider";

    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightObserver observer;
    private int keyboardHeight = 0;
    private int keyboardOrientation;
    private boolean closed = false;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        this.keyboardOrientation = activity.getResources().getConfiguration().orientation;
        popupView = new FrameLayout(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * Shows the measuring popup once the activity's content has a window. It is posted, as a
     * popup cannot be shown from onCreate before the window is attached.
     */
    public void start() {
        parentView.post(new Runnable() {
            @Override
            public void run() {
                if (!closed && !isShowing() && !activity.isFinishing()
                        && parentView.getWindowToken() != null) {
                    showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    /**
     * Stops measuring: the observer is dropped and the popup dismissed.
     */
    public void close() {
        closed = true;
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dismiss();
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // No frame yet (the popup is not laid out on a display): nothing to measure.
        if (rect.height() <= 0) {
            return;
        }
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        notifyKeyboardHeightChanged(Math.max(0, screenSize.y - rect.bottom));
    }

    /**
     * Hands a measured height to the observer if it or the orientation changed since the last
     * one.
     */
    void notifyKeyboardHeightChanged(int height) {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (height == keyboardHeight && orientation == keyboardOrientation) {
            return;
        }
        keyboardHeight = height;
        keyboardOrientation = orientation;
        LogProxy.d(TAG, "keyboard height " + height + " orientation " + orientation);
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }
}
