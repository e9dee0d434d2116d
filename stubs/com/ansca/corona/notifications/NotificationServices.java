// Stand-in for the game engine's notification services: the engine keeps its scheduled
// notifications in the app's shared preferences file "corona_notifications", one entry each.
package com.ansca.corona.notifications;

import android.content.Context;

public class NotificationServices {
    public static final String STORE = "corona_notifications";
    private final Context context;

    public NotificationServices(Context context) {
        this.context = context;
    }

    public boolean hasNotifications() {
        return !context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getAll().isEmpty();
    }
}
