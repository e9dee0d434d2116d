/*
 * Application class that adds a runtime listener to the Corona environment when it is created.
 * When the Lua runtime loads, the listener takes a full wake lock and registers two Lua modules of
 * Java functions, jniLua and YCSDKModule. It also sets itself as the Solar2d listener of the game
 * proxy tool component, so SDK messages come back through listener and are dispatched into Lua as
 * ycsdkDelegate events. The wake lock is kept in public fields, acquired on resume and released on
 * suspend.
 */
package com.meltera.superjoy.google;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaLua;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.ansca.corona.CoronaRuntimeTask;
import com.dratetor.router.helper.ComponentHelper;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import plugin.library.Log;

import sdk.bjm.BJMApplication;
import sdk.proxy.protocol.GameProxyToolProtocol;
import sdk.proxy.solar.Solar2dListener;

public class CoronaApplication extends BJMApplication
{
	/**
	 * Both fields stay null until the runtime has loaded, which is why the resume and suspend
	 * handlers check for null.
	 */
	public PowerManager.WakeLock wakeLock   = null;
	public PowerManager          powerManager = null;
	@Override public void onCreate()
	{
		super.onCreate();

		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}

	/**
	 * Sets the same system UI flags as HideNav on the Corona activity's decor view, only on KitKat
	 * or later and only when an activity exists.
	 */
	private void hideSystemUI()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
			if (coronaActivity != null)
			{
				coronaActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
			}
		}
	}

	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener,Solar2dListener
	{
		private static final String EVENT_NAME = "ycsdkDelegate";
		private int fListener = -1;
		public CoronaRuntimeEventHandler(){}

		@Override public void onLoaded(CoronaRuntime runtime)
		{

			powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,getClass().getName());
			// With reference counting off, one release undoes any number of acquires, so the extra
			// acquire in onResumed does not stack holds.
			wakeLock.setReferenceCounted(false);

			wakeLock.acquire();
			
			LuaState L = runtime.getLuaState();
			// Lua reaches these as jniLua.HideNav, jniLua.RestartApp, jniLua.WLRelease,
			// jniLua.WLAcquire and jniLua.loadAssets, the names coming from each function's
			// getName.
			L.register("jniLua", new NamedJavaFunction[]
			{
				new HideNavLuaFunction(),
					new RestartAppLuaFunction(),
					new WLReleaseLuaFunction(wakeLock),
					new WLAcquireLuaFunction(wakeLock),
				new loadAssetsLuaFunction(),
			});

			 // YCSDKModule exposes sendEvent and setSDKValue, which pass strings from Lua to the
			 // SDK proxy manager.
			 L.register("YCSDKModule", new NamedJavaFunction[]

			 {
			 new JCSDKSendEventLuaFunction(),
			 new JCSDKSetSDKValueLuaFunction(),
			 });
					 // From here on, messages from the SDK side arrive through listener and reach
					 // Lua by way of dispatchEvent.
					 ComponentHelper
							 .getComponent(GameProxyToolProtocol.class)
							 .setSolar2dListener(this);

		}

		@Override public void onStarted(CoronaRuntime runtime)
		{

		}

		@Override public void onResumed(CoronaRuntime runtime)
		{

			// The wake lock is null if onLoaded has not run yet, and then the acquire is skipped.
			if(wakeLock != null)
				wakeLock.acquire();

		}

		@Override public void onSuspended(CoronaRuntime runtime)
		{
			if(wakeLock != null)
				wakeLock.release();

		}

		@Override public void onExiting(CoronaRuntime runtime) {}

		/**
		 * Wraps a message as a ycsdkDelegate event with a message field; for example, a listener
		 * call with "paid" reaches Lua as an event whose message is "paid".
		 */
		public void dispatchEvent(final String message)
		{
			Log.d("CoronaRuntimeEventHandler----dispatchEvent Call Game:" +message);
			// The event is queued as a runtime task so it runs against the runtime's Lua state,
			// not on the calling thread. With the activity gone there is no runtime to take it.
			CoronaActivity act = CoronaEnvironment.getCoronaActivity();
			if(act == null)
				return;
			act.getRuntimeTaskDispatcher().send(new CoronaRuntimeTask() {
				@Override public void executeUsing(CoronaRuntime runTime)
				{

					LuaState L = runTime.getLuaState();

					CoronaLua.newEvent(L, EVENT_NAME);

					L.pushString(message);
					// After the push, the event table sits at -2, so setField stores the message
					// in it and leaves the table on top, at -1.
					L.setField(-2, "message");

					try {
						// An exception from Lua handlers is printed and goes no further than this
						// runtime task.
						CoronaLua.dispatchRuntimeEvent(L, -1);
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				}
			});
		}

		@Override public void listener(String msg)
		{
			dispatchEvent(msg);
		}
	}
}
