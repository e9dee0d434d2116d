/*
 * Started service that waits a delay, then opens the launch activity of the package named in the
 * start intent and stops itself. The delay comes from the Delayed extra and the package from the
 * PackageName extra. The delayed task is posted through a handler on the main looper.
 */
package com.meltera.superjoy.google;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class killSelfService extends Service
{

	private Binder kBinder = null;
	/**
	 * This field is static, so the last delay given is shared by every instance in the process.
	 */
	private static long stopDelayed = 2000;
	private String PackageName;
	private Handler handler = new Handler(Looper.getMainLooper());

	private static class Binder extends android.os.Binder
	{
		private killSelfService kService;

		public Binder(killSelfService inService)
		{
			kService = inService;
		}

		killSelfService getService()
		{
			return kService;
		}
	}

	@Override public int onStartCommand(Intent intent, int flags, int startId)
	{
		// A sticky restart after the process was killed brings no intent, so no package to open.
		if (intent == null)
		{
			stopSelf();
			return START_NOT_STICKY;
		}
		//延迟时间设置默认为2秒
		stopDelayed = intent.getLongExtra("Delayed", 2000);
		//获取包名
		PackageName = intent.getStringExtra("PackageName");
		Log.e("CORONA4", PackageName);
		handler.postDelayed(new Runnable()
		{
			@Override public void run()
			{
					Intent launchIntent = getPackageManager().getLaunchIntentForPackage(PackageName);
					startActivity(launchIntent);
					// 停止当前应用服务
					stopSelf();
				Log.e("CORONA5", "Exception onReceive in SystemStartupBroadcastReceiver");
			}
		}, stopDelayed);
		// The restart behaviour is whatever the superclass returns.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override public IBinder onBind(Intent intent)
	{
		if (kBinder == null)
		{
			kBinder = new Binder(this);
		}
		return kBinder;
	}
}
