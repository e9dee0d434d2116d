/*
 * Holds one process-wide registry of components, kept in registration order under their titles.
 * Registering a component first writes its title into it and gives it a fresh empty Params under
 * "component.params", then stores it. A lookup returns one of three things: the component with an
 * exact title, the first registered component that is an instance of a given type, or copies of
 * all entries or of the ServiceComponent ones only. A failed lookup throws
 * NotFoundComponentException. Every instance method is synchronized on the pool, so registrations
 * and lookups from different threads do not interleave.
 */
package com.dratetor.router.pool;

import com.dratetor.router.component.BaseComponent;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.utils.NotFoundComponentException;
import com.dratetor.router.utils.Params;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 组件池：各组件代理类在此登记组件，按名称或类型取出
 */
public class ComponentPool {
    private static final ComponentPool INSTANCE = new ComponentPool();
    /**
     * Keyed by title, so registering a title again replaces the earlier component.
     */
    private final Map<String, BaseComponent> components = new LinkedHashMap<>();

    public static ComponentPool getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the component under title, with empty component params.
     */
    public synchronized void register(String title, BaseComponent component) {
        component.setTitle(title);
        component.putParams("component.params", new Params());
        components.put(title, component);
    }

    public synchronized Collection<BaseComponent> getAllComponents() {
        // A new list, so a caller can iterate it while another thread registers without touching
        // the map.
        return new ArrayList<>(components.values());
    }

    public synchronized List<ServiceComponent> getServiceComponents() {
        List<ServiceComponent> list = new ArrayList<>();
        for (BaseComponent component : components.values()) {
            if (component instanceof ServiceComponent) {
                list.add((ServiceComponent) component);
            }
        }
        return list;
    }

    public synchronized BaseComponent getComponentByTitle(String title) throws NotFoundComponentException {
        BaseComponent component = components.get(title);
        if (component == null) {
            throw new NotFoundComponentException(title);
        }
        return component;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getComponent(Class<? extends T> type) throws NotFoundComponentException {
        // Iteration follows registration order, so when several components match, the one
        // registered first wins. A title registered again keeps its first position in the
        // LinkedHashMap.
        for (BaseComponent component : components.values()) {
            if (type.isInstance(component)) {
                return (T) component;
            }
        }
        throw new NotFoundComponentException(type.getName());
    }
}
