// Stand-in for the game engine's environment: the current activity, the runtime listeners and
// the app's documents folder.
package com.ansca.corona;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoronaEnvironment {
    static final List<CoronaRuntimeListener> LISTENERS = new CopyOnWriteArrayList<>();
    static CoronaActivity activity;

    public static void addRuntimeListener(CoronaRuntimeListener listener) {
        LISTENERS.add(listener);
    }

    public static CoronaActivity getCoronaActivity() {
        return activity;
    }

    public static File getDocumentsDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "documents");
        dir.mkdirs();
        return dir;
    }
}
