// Stand-in for the engine's Lua bridge (jnlua): no Lua interpreter, only a value stack, global
// tables (java.util.Map) and a registry, enough for the project's functions to be registered,
// called with arguments, and to build and dispatch events.
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LuaState {
    private List<Object> stack = new ArrayList<>();
    private final Map<String, Object> globals = new HashMap<>();
    private final Map<Integer, Object> registry = new HashMap<>();
    private int nextRef = 1;

    /** Puts the functions into the global table libName, creating it when missing, and pushes it. */
    @SuppressWarnings("unchecked")
    public void register(String libName, NamedJavaFunction[] functions) {
        Map<String, Object> table = (Map<String, Object>) globals.get(libName);
        if (table == null) {
            table = new LinkedHashMap<>();
            globals.put(libName, table);
        }
        for (NamedJavaFunction function : functions) {
            table.put(function.getName(), function);
        }
        stack.add(table);
    }

    public Object getGlobal(String name) {
        return globals.get(name);
    }

    /** Lua's require for a plugin: the engine creates name.LuaLoader and calls it with the name. */
    public Object require(String name) throws ReflectiveOperationException {
        JavaFunction loader = (JavaFunction) Class.forName(name + ".LuaLoader").newInstance();
        Object[] results = call(loader, name);
        return results.length > 0 ? results[results.length - 1] : null;
    }

    /** Calls libName.functionName with the arguments, as a Lua script would. */
    @SuppressWarnings("unchecked")
    public Object[] call(String libName, String functionName, Object... args) {
        Map<String, Object> table = (Map<String, Object>) globals.get(libName);
        if (table == null || !(table.get(functionName) instanceof JavaFunction)) {
            throw new LuaRuntimeException("attempt to call a nil value (field '" + functionName + "')");
        }
        return call((JavaFunction) table.get(functionName), args);
    }

    /** Runs the function in a fresh frame holding the arguments and returns its results. */
    public Object[] call(JavaFunction function, Object... args) {
        List<Object> caller = stack;
        stack = new ArrayList<>();
        for (Object arg : args) {
            stack.add(arg);
        }
        try {
            int count = function.invoke(this);
            return stack.subList(Math.max(0, stack.size() - count), stack.size()).toArray();
        } finally {
            stack = caller;
        }
    }

    public Object toJavaObject(int index) {
        int i = absIndex(index);
        return i >= 0 && i < stack.size() ? stack.get(i) : null;
    }

    public String checkString(int index) {
        Object value = toJavaObject(index);
        if (value instanceof String || value instanceof Number) {
            return String.valueOf(value);
        }
        throw new LuaRuntimeException("bad argument #" + index + " (string expected, got "
                + (value == null ? "nil" : value.getClass().getSimpleName()) + ")");
    }

    public String toString(int index) {
        Object value = toJavaObject(index);
        return value instanceof String || value instanceof Number ? String.valueOf(value) : null;
    }

    public void pushString(String value) {
        stack.add(value);
    }

    public void pushValue(Object value) {
        stack.add(value);
    }

    /** t[key] = v, where t is the table at index and v the value on top, which is popped. */
    @SuppressWarnings("unchecked")
    public void setField(int index, String key) {
        Map<String, Object> table = (Map<String, Object>) toJavaObject(index);
        table.put(key, stack.remove(stack.size() - 1));
    }

    public Object pop() {
        return stack.remove(stack.size() - 1);
    }

    /** Removes the value at index; the values above it move down. */
    public void remove(int index) {
        stack.remove(absIndex(index));
    }

    public int ref(Object value) {
        registry.put(nextRef, value);
        return nextRef++;
    }

    public Object getRef(int ref) {
        return registry.get(ref);
    }

    public void unref(int ref) {
        registry.remove(ref);
    }

    private int absIndex(int index) {
        return index > 0 ? index - 1 : stack.size() + index;
    }
}
