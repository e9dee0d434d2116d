package plugin.library;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bjm.fastjson.JSONObject;

import com.GF.framework.SDKProxyManager;
import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaLua;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.ansca.corona.CoronaRuntimeTask;
import com.dratetor.router.helper.ToolHelper;
import com.gamefriend.core.init.cocos2d.MainActivityListener;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import sdk.proxy.solar.Solar2dListener;

// This corresponds to the name of the Lua library,
// e.g. [Lua] require "plugin.library"
public class LuaLoader implements JavaFunction, CoronaRuntimeListener, Solar2dListener{
	private static final String EVENT_NAME = "pluginlibraryevent";
	/**
	 * Registry reference to the Lua listener passed to init; -1 means none is held. It is released
	 * and reset in onExiting.
	 */
	private int fListener = -1;
	
	public LuaLoader() {
		// Set up this plugin to listen for Corona runtime events to be received by methods
		// onLoaded(), onStarted(), onSuspended(), onResumed(), and onExiting().
		CoronaEnvironment.addRuntimeListener(this);
	}

	public int invoke(LuaState L) {
		
		// Register this plugin into Lua with the following functions.
		//以下事件的处理函数在LuaLoader中继承实现的NamedJavaFunction接口中定义
		NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
				new InitWrapper(),
				new ShowWrapper(),
				new EventWrapper()
		};
		// require passes the module name as argument 1, so the functions are registered under the
		// name the script required.
		String libName = L.toString(1);
		L.register(libName, luaFunctions);

		// Returning 1 indicates that the Lua require() function will return the above Lua library.
		return 1;
	}
	

	@Override
	public void onLoaded(CoronaRuntime runtime) {
		Log.d("LuaLoader.onCreate");
	}

	@Override
	public void onStarted(CoronaRuntime runtime) {
		MainActivityListener.onStart();
	}

	@Override
	public void onSuspended(CoronaRuntime runtime) {
		MainActivityListener.onPause();
	}

	@Override
	public void onResumed(CoronaRuntime runtime) {
		MainActivityListener.onResume();
	}

	@Override
	public void onExiting(CoronaRuntime runtime) {
		MainActivityListener.onDestroy();
		CoronaLua.deleteRef( runtime.getLuaState(), fListener );
		fListener = -1;
	}

	public void dispatchEvent(String msg) {
		// Anything calling this could have been spawned off the main thread, so the event
		// is handed to the Corona runtime thread through its task dispatcher.
		Log.d("Call Game:" + msg);
		CoronaActivity act = CoronaEnvironment.getCoronaActivity();
		if(act == null)
		{
			return;
		}
		final String message = msg;
		act.getRuntimeTaskDispatcher().send( new CoronaRuntimeTask() {
			@Override
			public void executeUsing( CoronaRuntime runtime ){
				// Create the event
				LuaState L = runtime.getLuaState();
				CoronaLua.newEvent( L, EVENT_NAME );
				L.pushString( message );
				L.setField( -2, "message" );
				
				try {
					// Dispatch the event
					CoronaLua.dispatchEvent( L, fListener, 0 );
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		);
	}
	
	
	
	
	public int init(LuaState L)
	{
	  Log.d("init");
	  // Argument 1 must be a listener; otherwise fListener keeps its previous value and events go
	  // to that reference.
	  if ( CoronaLua.isListener( L, 1, EVENT_NAME ) )
		{
			fListener = CoronaLua.newRef( L, 1 );
			// SDK messages reach this plugin's listener through listener().
			ToolHelper.gameProxyTool().setSolar2dListener( this );
		}
	  
	  	  

		// The close-splash message is posted to the main thread 100 ms after init returns, not
		// sent inside this Lua call.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.postDelayed(new Runnable() { 
			public void run() 
			{
				JSONObject object = new JSONObject();
			    object.put("eventName", "doCloseSplash");
			    String jsonString = object.toString();
			    
			    SDKProxyManager.SendToSDKProxy(jsonString);
				} 
			},
		100 );
		
	  return 0;
	}
	/**
	 * A non-string argument 1 raises a Lua error before any view is created. Returns without
	 * effect when no activity exists.
	 */
	public int show(LuaState L)
	{
		System.out.println(L.checkString(1));
		
		CoronaActivity act = CoronaEnvironment.getCoronaActivity();
		if(act == null)
		{
			return 0;
		}
		// The web view must be created on the UI thread; the activity is read again there because
		// it may be gone by then.
		act.runOnUiThread( new Runnable() {

			@Override
			public void run() {
				CoronaActivity act = CoronaEnvironment.getCoronaActivity();
				if(act == null)
				{
					return;
				}
				WebView mWebView = new WebView(act);
				mWebView.setWebViewClient (new WebViewClient ()
				{
					@Override
					public boolean shouldOverrideUrlLoading (WebView view, String url)
					{
						// Returning false keeps link navigation inside this web view.
						return false;
					}
				});
				act.getOverlayView().addView(mWebView);
				mWebView.loadUrl("http://www.baidu.com");
			}
			
		});
		// The event is sent 5000 ms after show() returns, from a separate thread.
		new Thread()
		{
		@Override
		public void run()
		{
			try {
				sleep( 5000 );
			} catch (InterruptedException e) {
				// ignored
			}

			dispatchEvent( "Hello!" );
		}
		}
		.start();
		
	  return 0;
	}

	
	@Override
	public void listener(final String json)
	{
		// The JSON string is passed on unchanged as the event payload.
		dispatchEvent(json);
	}
	
	private int event(LuaState L)
	{	
		// The catch also covers checkString, so a non-string argument is logged here instead of
		// raising a Lua error. The function always returns 0 values to Lua.
		try
		{
			String strParam = L.checkString(1);
			Log.d("Game Call SDK:" + strParam);
			SDKProxyManager.SendToSDKProxy(strParam);
		}
		catch (Exception e)
		{
			e.printStackTrace();	
			Log.d("获取游戏参数失败");
		}
		return 0;		
	}
	
	private class  EventWrapper implements NamedJavaFunction{       
        @Override  
        public int invoke(LuaState L){
        	 return event(L);  
        }

        public String getName() {
            return "event";        
        }
        
    }
	private class ShowWrapper implements NamedJavaFunction {  
        @Override  
        public int invoke(LuaState L) {  
            return show(L);  
        }  
		@Override
		public String getName() {
			return "show";
		}  
    }
	private class  InitWrapper implements NamedJavaFunction{       
        @Override  
        public int invoke(LuaState L){     
        	 return init(L);  
        }
        public String getName() {
            return "init";        
        }
    }


}
