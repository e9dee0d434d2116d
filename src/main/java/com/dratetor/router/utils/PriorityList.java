package com.dratetor.router.utils;

import com.dratetor.router.component.BaseComponent;

import java.util.ArrayList;

/**
 * 按优先级从高到低排列的组件集合
 */
public class PriorityList<T extends BaseComponent> extends ArrayList<T> {
    /**
     * Inserts after every item of the same or a higher priority, so equal priorities keep their
     * order of addition.
     */
    public void addItem(T item) {
        int index = 0;
        while (index < size() && get(index).getPriority() >= item.getPriority()) {
            index++;
        }
        add(index, item);
    }
}
