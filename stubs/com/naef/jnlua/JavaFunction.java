// Stand-in for the engine's Lua bridge (jnlua): a Java function that Lua can call.
package com.naef.jnlua;

public interface JavaFunction {
    int invoke(LuaState L);
}
