/*
 * A central singleton between the host Activity and the components. The host passes its lifecycle
 * calls here, and each one goes to every service component in ComponentPool, in the pool's order.
 * It also holds the listener the channel module reports to, answers value queries through
 * ServiceLoader, and keeps the current activity. Call onCreate before the other lifecycle methods,
 * because it stores the activity and the ProxyPool context that others read.
 */
package com.dratetor.router.launcher;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import bjm.fastjson.JSONObject;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.listener.ComponentBasicEventListener;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.SplashProtocol;
import com.dratetor.router.service.ServiceLoader;
import com.dratetor.router.utils.Params;

/**
 * SDK 入口：保存渠道监听，并把 Activity 生命周期分发给组件
 */
public class Proxyer {
    private static final Proxyer INSTANCE = new Proxyer();

    /**
     * Null until setComponentBasicEventListener runs; EventManage reads it through the getter.
     */
    private ComponentBasicEventListener componentBasicEventListener;
    private JSONObject initSuccessParams;
    /**
     * Set only in onCreate, so getActivity returns null before then.
     */
    private Activity activity;

    public static Proxyer getInstance() {
        return INSTANCE;
    }

    public void setComponentBasicEventListener(ComponentBasicEventListener listener) {
        componentBasicEventListener = listener;
    }

    /**
     * The listener that the channel module calls with its results.
     */
    public ComponentBasicEventListener getComponentBasicEventListener() {
        return componentBasicEventListener;
    }

    /**
     * Keeps the init success event, the last one the game was sent.
     */
    public void initSuccessParams(JSONObject event) {
        initSuccessParams = event;
    }

    public String getImei() {
        // Returns Settings.Secure.ANDROID_ID, read through the ProxyPool context, which must
        // already be set.
        return Settings.Secure.getString(ProxyPool.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * 向 SDK 查询 title 对应的值，组件不处理时返回空字符串
     */
    public String eventHandler(String title) {
        // String.valueOf turns a null result into the text "null" and any other object into its
        // toString.
        return String.valueOf(ServiceLoader.eventHandler(title, null));
    }

    /**
     * Shows the splash first, then gives the other default components onCreate.
     */
    public void onCreate(Activity activity) {
        this.activity = activity;
        // The context goes into ProxyPool before any component starts, so components that read
        // ProxyPool see this activity.
        ProxyPool.getInstance().setContext(activity);
        SplashProtocol splash = ComponentHelper.getComponent(SplashProtocol.class);
        // A splash that is not a ServiceComponent gets no onCreate here.
        if (splash instanceof ServiceComponent) {
            ServiceComponent component = (ServiceComponent) splash;
            // The splash's start params are the Params stored under "component.params"; a missing
            // entry passes null.
            component.onCreate(activity, (Params) component.getParams("component.params"));
        }
        ComponentHelper.dispatchOnCreateUnlessSplash();
    }

    public void onResume() {
        // Every lifecycle method below loops over the same list, so each service component gets
        // each call.
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onResume();
        }
    }

    public void onPause() {
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onPause();
        }
    }

    public void onDestroy() {
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onNewIntent(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ServiceComponent component : ComponentPool.getInstance().getServiceComponents()) {
            component.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
