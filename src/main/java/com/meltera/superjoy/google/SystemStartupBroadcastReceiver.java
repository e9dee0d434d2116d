/*
 * Broadcast receiver that starts CoronaService when the app's notification services report at
 * least one notification. Any exception on the way is logged under the CORONA tag, so the receiver
 * does not crash.
 */
package com.meltera.superjoy.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ansca.corona.notifications.NotificationServices;

public class SystemStartupBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// Create this app's NotificationServices.
			NotificationServices notificationServices = new NotificationServices(context);
			
			// If the app contains any notifications, start up the CoronaService.
			if (notificationServices.hasNotifications())
			{
				Intent newIntent = new Intent(context, CoronaService.class);
				context.startService(newIntent);
			}	
		}
		catch (Exception ex)
		{
			android.util.Log.e("CORONA", "Exception onReceive in SystemStartupBroadcastReceiver", ex);
		}
	}
}
