/*
 * An ordered key-value bag passed between components. put returns the same instance so calls
 * chain, and a repeated key replaces the value while keeping its first position.
 */
package com.dratetor.router.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 组件间传递的参数集合
 */
public class Params {
    private final Map<String, Object> maps = new LinkedHashMap<>();

    public Params put(String key, Object value) {
        maps.put(key, value);
        return this;
    }

    public Object get(String key) {
        return maps.get(key);
    }

    /**
     * Returns null for a missing key, and the text of any other value.
     */
    public String getString(String key) {
        Object value = maps.get(key);
        return value == null ? null : value.toString();
    }

    public int size() {
        return maps.size();
    }

    public Map<String, Object> getMaps() {
        // Returns the live map rather than a copy, so changes made through it show in this Params.
        return maps;
    }

    @Override
    public String toString() {
        return maps.toString();
    }
}
