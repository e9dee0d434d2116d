/*
 * Registers every component mediator, then runs the autowiring steps, and forwards named events to
 * ComponentEventHelper. init calls each mediator's init in a fixed sequence, followed by the
 * initAutowired methods of five of those mediators and of five other classes, so all registrations
 * happen before any injection step runs. eventHandler wraps the event dispatch so that failures
 * are reported through Util and turned into an empty string instead of an exception. Both public
 * methods are synchronized on the class, so initialisation and event dispatch never run at the
 * same time.
 */
package com.dratetor.router.service;

import com.GF.framework.YCBasic$$Autowired;
import com.GF.framework.observable.LoginObservable$$Autowired;
import com.GF.framework.observable.ZhifuObservable$$Autowired;
import com.GF.framework.observer.LoginObserver$$Autowired;
import com.dratetor.router.consumer.InstallGlobalConsumer$$Autowired;
import com.dratetor.router.core.Util;
import com.dratetor.router.extra.gen.component.ApcgComponentMediator;
import com.dratetor.router.extra.gen.component.AppToolComponentMediator;
import com.dratetor.router.extra.gen.component.AppsFlyerComponentMediator;
import com.dratetor.router.extra.gen.component.BatteryComponentMediator;
import com.dratetor.router.extra.gen.component.ChannelToolComponentMediator;
import com.dratetor.router.extra.gen.component.CheckToolComponentMediator;
import com.dratetor.router.extra.gen.component.Cocos2dComponentMediator;
import com.dratetor.router.extra.gen.component.DiskToolComponentMediator;
import com.dratetor.router.extra.gen.component.DownloadToolComponentMediator;
import com.dratetor.router.extra.gen.component.EventManageComponentMediator;
import com.dratetor.router.extra.gen.component.FbComponentMediator;
import com.dratetor.router.extra.gen.component.FcmComponentMediator;
import com.dratetor.router.extra.gen.component.FileToolComponentMediator;
import com.dratetor.router.extra.gen.component.FirebaseNewComponentMediator;
import com.dratetor.router.extra.gen.component.ForceUpdateComponentMediator;
import com.dratetor.router.extra.gen.component.GameProxyToolComponentMediator;
import com.dratetor.router.extra.gen.component.GeneralComponentMediator;
import com.dratetor.router.extra.gen.component.GetInformationComponentMediator;
import com.dratetor.router.extra.gen.component.HWYAdJustComponentMediator;
import com.dratetor.router.extra.gen.component.HWYCollectComponentMediator;
import com.dratetor.router.extra.gen.component.HWYFirebaseCoreComponentMediator;
import com.dratetor.router.extra.gen.component.HWYGooglePayComponentMediator;
import com.dratetor.router.extra.gen.component.HWYTWComponentMediator;
import com.dratetor.router.extra.gen.component.IoToolComponentMediator;
import com.dratetor.router.extra.gen.component.MediaToolComponentMediator;
import com.dratetor.router.extra.gen.component.NetworkComponentMediator;
import com.dratetor.router.extra.gen.component.PermissionComponentNewMediator;
import com.dratetor.router.extra.gen.component.ProjectToolComponentMediator;
import com.dratetor.router.extra.gen.component.ReflectToolComponentMediator;
import com.dratetor.router.extra.gen.component.ScreenShotObserverComponentMediator;
import com.dratetor.router.extra.gen.component.ScreenToolComponentMediator;
import com.dratetor.router.extra.gen.component.SetInformationComponentMediator;
import com.dratetor.router.extra.gen.component.SpToolComponentMediator;
import com.dratetor.router.extra.gen.component.SplashComponentMediator;
import com.dratetor.router.extra.gen.component.StringToolComponentMediator;
import com.dratetor.router.extra.gen.component.TimeToolComponentMediator;
import com.dratetor.router.extra.gen.component.UniversalComponentMediator;
import com.dratetor.router.extra.gen.component.XmlToJsonComponentMediator;
import com.dratetor.router.extra.gen.component.YcComponentMediator;
import com.dratetor.router.helper.ComponentEventHelper;

/**
 * 服务加载器
 */
public class ServiceLoader {

    /**
     * The constructor throws so the class is used only through its static methods; reflective
     * construction fails the same way.
     */
    private ServiceLoader() {
        throw new IllegalStateException();
    }

    /**
     * 加载所有 component 的组件代理类的方法
     */
    public synchronized static void init() {
        // Nothing records that init has run, so every call repeats the full registration and
        // injection sequence.
        initMediators();
    }

    /**
     * 初始化各组件代理类，并执行自动注入
     */
    private static void initMediators() {
        // Mediators are registered in exactly this listed order; no step is conditional or
        // guarded, so an exception from any init stops the rest of the sequence and propagates out
        // of init.
        YcComponentMediator.init();
        UniversalComponentMediator.init();
        PermissionComponentNewMediator.init();
        Cocos2dComponentMediator.init();
        HWYFirebaseCoreComponentMediator.init();
        DiskToolComponentMediator.init();
        XmlToJsonComponentMediator.init();
        SetInformationComponentMediator.init();
        GetInformationComponentMediator.init();
        FirebaseNewComponentMediator.init();
        SplashComponentMediator.init();
        IoToolComponentMediator.init();
        ProjectToolComponentMediator.init();
        StringToolComponentMediator.init();
        ApcgComponentMediator.init();
        HWYAdJustComponentMediator.init();
        EventManageComponentMediator.init();
        TimeToolComponentMediator.init();
        DownloadToolComponentMediator.init();
        CheckToolComponentMediator.init();
        AppToolComponentMediator.init();
        FcmComponentMediator.init();
        FileToolComponentMediator.init();
        ChannelToolComponentMediator.init();
        HWYCollectComponentMediator.init();
        ScreenToolComponentMediator.init();
        MediaToolComponentMediator.init();
        GeneralComponentMediator.init();
        ForceUpdateComponentMediator.init();
        ReflectToolComponentMediator.init();
        ScreenShotObserverComponentMediator.init();
        AppsFlyerComponentMediator.init();
        FbComponentMediator.init();
        BatteryComponentMediator.init();
        HWYGooglePayComponentMediator.init();
        HWYTWComponentMediator.init();
        GameProxyToolComponentMediator.init();
        SpToolComponentMediator.init();
        NetworkComponentMediator.init();
        // Injection starts only after every mediator init above has returned.
        UniversalComponentMediator.initAutowired();
        GetInformationComponentMediator.initAutowired();
        HWYCollectComponentMediator.initAutowired();
        ScreenShotObserverComponentMediator.initAutowired();
        GameProxyToolComponentMediator.initAutowired();
        // These five classes outside the mediator set get their injection last, after the
        // mediators' own injection steps.
        LoginObserver$$Autowired.initAutowired();
        LoginObservable$$Autowired.initAutowired();
        YCBasic$$Autowired.initAutowired();
        InstallGlobalConsumer$$Autowired.initAutowired();
        ZhifuObservable$$Autowired.initAutowired();
    }

    /**
     * 事件传递
     *
     * @param title 需要传递的事件名
     * @param t     事件传递的数据
     * @return 传递到目标地点的数据，出错时返回空字符串
     */
    public synchronized static Object eventHandler(String title, Object t) {
        // Because the method is synchronized on the class, events are handled one at a time and
        // wait for any running init.
        try {
            // Returns whatever ComponentEventHelper produces for the title, which may be any
            // object.
            return  ComponentEventHelper.eventHandler(title, t);
        } catch (Exception e) {
            // Any exception shows an error toast and sends the exception through Util before the
            // fallback value is returned.
            Util.toastError();
            Util.sendErrorMessageWithNkt(e);
            // An empty string rather than null is returned on failure, so a caller cannot tell a
            // failure from a handler that itself returned an empty string.
            return "";
        }
    }
}
