/*
 * Base for components that follow the host Activity's lifecycle. onCreate keeps the activity,
 * which also serves as the context. The other callbacks do nothing unless a subclass overrides
 * them.
 */
package com.dratetor.router.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dratetor.router.utils.Params;

/**
 * 跟随 Activity 生命周期的组件
 */
public class ServiceComponent extends BaseComponent {
    private Context context;
    private Activity activity;
    /**
     * An event number set by callers; this class only stores and returns it.
     */
    private int currentEvent;

    /**
     * Subclasses that override this should call super, or getActivity and getContext stay null.
     */
    public void onCreate(Activity activity, Params params) {
        this.activity = activity;
        this.context = activity;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(int currentEvent) {
        this.currentEvent = currentEvent;
    }
}
