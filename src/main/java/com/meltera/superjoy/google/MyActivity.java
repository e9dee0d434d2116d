/*
 * Main Corona activity. It fixes the orientation to portrait, keeps the screen on, keeps its
 * window out of any display cutout, and relays its lifecycle, activity-result, permission and
 * new-intent callbacks to MainActivityListener. The default listener is registered in onCreate,
 * just before onPreCreate and onPostCreate are sent, and each later callback is relayed after the
 * superclass call.
 */
package com.meltera.superjoy.google;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.gamefriend.core.init.cocos2d.MainActivityListener;
import com.gamefriend.core.init.cocos2d.MainActivityListenerDefault;

import plugin.library.Log;

public class MyActivity extends CoronaActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d("---onCreate---");
		// Uses the same system UI flags as the HideNav Lua function.
		hideSystemUI();

		// Sensor portrait lets the device turn between upright and upside-down portrait; the plain
		// portrait branch covers releases before Gingerbread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Cutout mode NEVER is set only when a cutout is found, so on those devices the window is
		// laid out clear of the cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (getDisplayCutout() != null) {
				WindowManager.LayoutParams attributes = getWindow().getAttributes();
				attributes.layoutInDisplayCutoutMode =
						WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
				getWindow().setAttributes(attributes);
			}
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MainActivityListener.register(new MainActivityListenerDefault());

		MainActivityListener.onPreCreate(this,null);
		MainActivityListener.onPostCreate(null);

	}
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
	/**
	 * On Q and later the display reports the cutout directly. Before that it comes from the decor
	 * view's root insets, which are null until the view is attached; that gives null here, and the
	 * cutout mode is left unchanged.
	 */
	private DisplayCutout getDisplayCutout()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			return getWindowManager().getDefaultDisplay().getCutout();
		}
		WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
		return insets != null ? insets.getDisplayCutout() : null;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("---onActivityResult---");
		MainActivityListener.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.d("---onRequestPermissionsResult---");
		MainActivityListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Log.d("---onNewIntent---");
		MainActivityListener.onNewIntent(intent);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MainActivityListener.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MainActivityListener.onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		MainActivityListener.onDestroy();
	}
}
