package com.dratetor.router.helper;

import com.dratetor.router.component.BaseComponent;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.utils.NotFoundComponentException;

import java.lang.reflect.Method;

/**
 * 事件路由：把事件交给声明了同名公开方法的组件
 */
public class ComponentEventHelper {
    /**
     * Calls the method named title of the first registered component that declares it, with t
     * when the method takes one argument. Returns the method's result, or "" for a void method.
     */
    public static Object eventHandler(String title, Object t) throws Exception {
        for (BaseComponent component : ComponentPool.getInstance().getAllComponents()) {
            for (Method method : component.getClass().getMethods()) {
                if (!method.getName().equals(title) || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                Object result;
                if (method.getParameterTypes().length == 1 && (t == null || method.getParameterTypes()[0].isInstance(t))) {
                    result = method.invoke(component, t);
                } else if (method.getParameterTypes().length == 0) {
                    result = method.invoke(component);
                } else {
                    continue;
                }
                return result == null ? "" : result;
            }
        }
        throw new NotFoundComponentException(title);
    }
}
