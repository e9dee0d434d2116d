/*
 * A static relay from the host Activity's lifecycle to one registered MainActivityListenerDefault.
 * Each method passes its arguments on unchanged. Registering again replaces the previous listener.
 * Before any registration, or after register(null), every call does nothing. onPreCreate is the
 * only call that carries the Activity itself.
 */
package com.gamefriend.core.init.cocos2d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 把宿主 Activity 的生命周期转给已登记的监听
 */
public class MainActivityListener {
    /**
     * A single static field, unsynchronized, so the process holds at most one listener at a time.
     */
    private static MainActivityListenerDefault listener;

    public static void register(MainActivityListenerDefault activityListener) {
        listener = activityListener;
    }

    public static void onPreCreate(Activity activity, Bundle savedInstanceState) {
        if (listener != null) listener.onPreCreate(activity, savedInstanceState);
    }

    public static void onPostCreate(Bundle savedInstanceState) {
        if (listener != null) listener.onPostCreate(savedInstanceState);
    }

    public static void onStart() {
        if (listener != null) listener.onStart();
    }

    public static void onResume() {
        if (listener != null) listener.onResume();
    }

    public static void onPause() {
        if (listener != null) listener.onPause();
    }

    public static void onDestroy() {
        if (listener != null) listener.onDestroy();
    }

    public static void onNewIntent(Intent intent) {
        if (listener != null) listener.onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) listener.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without this call, results of requests made through Activity.requestPermissions never reach
     * the listener.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (listener != null) listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
