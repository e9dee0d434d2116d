/*
 * Service with no work of its own. Binding hands out one lazily created Binder that returns this
 * service, and each start returns START_STICKY so the system restarts the service after killing
 * it.
 */
package com.meltera.superjoy.google;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CoronaService extends Service {

	private Binder fBinder = null;

	private static class Binder extends android.os.Binder {
		private CoronaService fService;

		public Binder(CoronaService inService) {
			fService = inService;
		}

		CoronaService getService() {
			return fService;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		if (fBinder == null) {
			fBinder = new Binder(this);
		}

		return fBinder;
	}

	//
	//  启动和销毁
	//
	@Override
	public void onCreate() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int statId) {
		return START_STICKY;
	}
}
