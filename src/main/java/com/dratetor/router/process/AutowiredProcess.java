package com.dratetor.router.process;

import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.utils.NotFoundComponentException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 自动注入：把已登记的组件填入目标中接口类型的字段
 */
public class AutowiredProcess {
    /**
     * Fills the instance fields of target, or the static fields when target is a Class, whose
     * type is an interface that a registered component implements. Other fields are left alone.
     */
    public static void inject(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.getType().isInterface() || Modifier.isStatic(field.getModifiers()) != isClass) {
                    continue;
                }
                try {
                    Object component = ComponentPool.getInstance().getComponent(field.getType());
                    field.setAccessible(true);
                    field.set(isClass ? null : target, component);
                } catch (NotFoundComponentException | IllegalAccessException ignored) {
                }
            }
        }
    }
}
