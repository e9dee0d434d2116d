// Stand-in for the game engine's activity: creates one runtime with one Lua state, shows the
// overlay view, and tells the runtime listeners onLoaded/onStarted/onResumed/onSuspended/
// onExiting as the activity lives. No renderer.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class CoronaActivity extends Activity {
    private CoronaRuntime runtime;
    private CoronaRuntimeTaskDispatcher dispatcher;
    private FrameLayout overlayView;
    private boolean started;
    private boolean suspended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoronaEnvironment.activity = this;
        overlayView = new FrameLayout(this);
        setContentView(overlayView);
        runtime = new CoronaRuntime();
        dispatcher = new CoronaRuntimeTaskDispatcher(runtime);
        Log.i("Corona", "runtime loaded");
        for (CoronaRuntimeListener listener : CoronaEnvironment.LISTENERS) {
            listener.onLoaded(runtime);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            for (CoronaRuntimeListener listener : CoronaEnvironment.LISTENERS) {
                listener.onStarted(runtime);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (suspended) {
            suspended = false;
            for (CoronaRuntimeListener listener : CoronaEnvironment.LISTENERS) {
                listener.onResumed(runtime);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        suspended = true;
        for (CoronaRuntimeListener listener : CoronaEnvironment.LISTENERS) {
            listener.onSuspended(runtime);
        }
    }

    @Override
    protected void onDestroy() {
        for (CoronaRuntimeListener listener : CoronaEnvironment.LISTENERS) {
            listener.onExiting(runtime);
        }
        if (CoronaEnvironment.activity == this) {
            CoronaEnvironment.activity = null;
        }
        super.onDestroy();
    }

    public FrameLayout getOverlayView() {
        return overlayView;
    }

    public CoronaRuntimeTaskDispatcher getRuntimeTaskDispatcher() {
        return dispatcher;
    }

    /** The engine's runtime, through which a run plays the Lua side. */
    public CoronaRuntime getRuntime() {
        return runtime;
    }
}
