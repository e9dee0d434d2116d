// Stand-in for the engine's Lua bridge (jnlua): a Java function registered under its name.
package com.naef.jnlua;

public interface NamedJavaFunction extends JavaFunction {
    String getName();
}
