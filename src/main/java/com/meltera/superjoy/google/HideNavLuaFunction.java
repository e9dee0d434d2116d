/*
 * Lua function HideNav: when a Corona activity exists, it posts a UI-thread task that sets the
 * system UI visibility flags on the activity's decor view on KitKat and later. It returns 0, so
 * Lua gets no values.
 */
package com.meltera.superjoy.google;

import android.os.Build;
import android.view.View;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class HideNavLuaFunction implements NamedJavaFunction {
    @Override
    public int invoke(LuaState L) {
        CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
        if (coronaActivity == null) {
            return 0;
        }

        coronaActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The activity is looked up again on the UI thread, so the task uses whichever
                    // activity is current when it runs.
                    CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
                    View decorView = coronaActivity.getWindow().getDecorView();

                    decorView.setSystemUiVisibility(5894);
                }
            }
        });
        return 0;
    }

    @Override
    public String getName() {
        return "HideNav";
    }
}
