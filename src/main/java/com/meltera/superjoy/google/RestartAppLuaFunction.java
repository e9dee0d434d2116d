/*
 * Lua function RestartApp: on the UI thread it starts MyActivity in a fresh task, then kills the
 * current process, so the game comes back up in a new process.
 */
package com.meltera.superjoy.google;

import android.content.Intent;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class RestartAppLuaFunction implements NamedJavaFunction {
    @Override
    public int invoke(LuaState L) {
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
                Intent intent = new Intent(coronaActivity.getApplicationContext(), MyActivity.class);
                // CLEAR_TASK together with NEW_TASK removes the existing activities, leaving only
                // the new MyActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                coronaActivity.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        return 0;
    }

    @Override
    public String getName() {
        return "RestartApp";
    }
}
