/*
 * Looks up components held in ComponentPool by group, title or class, and starts the service
 * components of the default group. Group lookups scan every pool component and keep the result in
 * a ten-entry LRU cache keyed by the exact group string. Title and class lookups turn the pool's
 * not-found exception into a null return. dispatchOnCreateUnlessSplash passes the pool's service
 * components through the proxy pool's predicate, a default-group and non-splash filter, each
 * component's own predicate and the proxy pool's mapping, then calls onCreate on each result with
 * the pool context as an Activity.
 */
package com.dratetor.router.helper;

import android.app.Activity;
import android.util.LruCache;

import com.dratetor.event.Flow;
import com.dratetor.event.function.Predicate;
import com.dratetor.event.function.consumer.Consumer;
import com.dratetor.router.component.BaseComponent;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.SplashProtocol;
import com.dratetor.router.utils.NotFoundComponentException;
import com.dratetor.router.utils.Params;
import com.dratetor.router.utils.PriorityList;

import java.util.Iterator;

/**
 * 根据组别、组件名、组件类型获取指定组件
 */
public class ComponentHelper {
    /**
     * Holds at most ten group lists, and the least recently used one is evicted when an eleventh
     * group is stored; keys are case-sensitive even though the group match below is not.
     */
    private static final LruCache<String, PriorityList<BaseComponent>> CACHE_COMPONENT_LIST = new LruCache<>(10);

    /**
     * 根据组别名获取该组的组件集合（按优先级排列），结果会被缓存
     *
     * @param group 组别名
     * @return 指定组的组件集合
     */
    public synchronized static PriorityList<BaseComponent> getComponentByGroup(String group) {
        PriorityList<BaseComponent> componentList = CACHE_COMPONENT_LIST.get(group);
        // An empty cached list counts as a miss, so a group with no components is rescanned on
        // every call.
        if (componentList != null && componentList.size() > 0)
            return componentList;

        componentList = new PriorityList<>();
        // The raw iteration with instanceof skips any pool entry that is not a BaseComponent.
        Iterator iterator = ComponentPool.getInstance().getAllComponents().iterator();
        Object object;
        while (iterator.hasNext()) {
            object = iterator.next();
            if (object instanceof BaseComponent) {
                BaseComponent child = (BaseComponent) object;
                // The match ignores case, so "Default" and "default" select the same components
                // but are cached under separate keys.
                if (child.getGroup().equalsIgnoreCase(group))
                    componentList.addItem(child);
            }
        }
        // The list is stored even when empty, and a non-empty cached list is returned as is, so
        // components added to the pool later do not appear in it.
        CACHE_COMPONENT_LIST.put(group, componentList);
        return componentList;
    }

    /**
     * 根据组件的名称获取对应的组件
     *
     * @param title 组件名
     * @return 对应组件，找不到时返回 null
     */
    public static BaseComponent getComponentByTitle(String title) {
        try {
            // A not-found exception is swallowed below, so callers must be ready for null.
            return ComponentPool.getInstance().getComponentByTitle(title);
        } catch (NotFoundComponentException e) {
        }
        return null;
    }

    /**
     * 根据组件类的 Class 对象来获取对应组件的对象
     *
     * @param t 组件类的 Class 对象
     * @return 对应组件，找不到时返回 null
     */
    public static <T> T getComponent(Class<? extends T> t) {
        try {
            return ComponentPool.getInstance().getComponent(t);
        } catch (NotFoundComponentException e) {
        }
        return null;
    }

    /**
     * 除了 Splash 组件外，其他 default 组的组件回调 onCreate
     */
    public static void dispatchOnCreateUnlessSplash() {
        Flow.just(ComponentPool.getInstance().getServiceComponents())
                .filter(ProxyPool.getInstance().getPredicate())
                .filter(new Predicate<ServiceComponent>() {
                    @Override
                    public boolean apply(ServiceComponent serviceComponent) {
                        // Only components whose group is "default", case ignored, and that do not
                        // implement SplashProtocol pass this filter.
                        return !(serviceComponent instanceof SplashProtocol) && serviceComponent.getGroup().equalsIgnoreCase("default");
                    }
                })
                .filter(new Predicate<ServiceComponent>() {
                    @Override
                    public boolean apply(ServiceComponent serviceComponent) {
                        // A component that also implements Predicate decides for itself and is
                        // asked with a null argument; any other component passes.
                        if (serviceComponent instanceof Predicate) {
                            return ((Predicate)serviceComponent).apply(null);
                        }
                        return true;
                    }
                })
                .map(ProxyPool.getInstance().getDefaultComponentFlowMap())
                .subscribe(new Consumer<ServiceComponent>() {
                    @Override
                    public void accept(ServiceComponent serviceComponent) {
                        try {
                            serviceComponent.setCurrentEvent(100);
                            // The context is cast to Activity, so a context of another type throws
                            // here; the catch below prints that and the remaining components still
                            // receive onCreate.
                            serviceComponent.onCreate((Activity) ProxyPool.getInstance().getContext(), (Params) serviceComponent.getParams("component.params"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
