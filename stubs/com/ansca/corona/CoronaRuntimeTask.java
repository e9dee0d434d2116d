// Stand-in for the game engine's runtime task: work to run against the runtime's Lua state.
package com.ansca.corona;

public interface CoronaRuntimeTask {
    void executeUsing(CoronaRuntime runtime);
}
