/*
 * The default listener, which passes the host Activity's lifecycle on to the Proxyer singleton.
 * onPreCreate hands over the Activity itself through Proxyer.onCreate. Resume, pause, destroy, new
 * intents, activity results and permission results are forwarded unchanged. onPostCreate and
 * onStart do nothing, and a subclass may override any of these methods.
 */
package com.gamefriend.core.init.cocos2d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratetor.router.launcher.Proxyer;

/**
 * 默认监听：把生命周期交给 SDK 的组件
 */
public class MainActivityListenerDefault {
    public void onPreCreate(Activity activity, Bundle savedInstanceState) {
        Proxyer.getInstance().onCreate(activity);
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        Proxyer.getInstance().onResume();
    }

    public void onPause() {
        Proxyer.getInstance().onPause();
    }

    public void onDestroy() {
        Proxyer.getInstance().onDestroy();
    }

    public void onNewIntent(Intent intent) {
        Proxyer.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Proxyer.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Proxyer.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
