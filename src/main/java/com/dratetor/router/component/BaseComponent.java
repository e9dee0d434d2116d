/*
 * Holds a component's title and its own Params map. group is always "default" and priority always
 * 0, because both are final constants here.
 */
package com.dratetor.router.component;

import com.dratetor.router.utils.Params;

/**
 * 组件基类：名称、组别、优先级与参数
 */
public class BaseComponent {
    private String title;
    private final String group = "default";
    private final int priority = 0;
    private final Params params = new Params();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns whatever was stored under key, as an Object the caller must cast.
     */
    public Object getParams(String key) {
        return params.get(key);
    }

    public void putParams(String key, Object value) {
        params.put(key, value);
    }
}
