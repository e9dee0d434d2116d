/*
 * Turns SDK events into JSON text and passes each text to every registered Solar2dListener. Plain
 * events have the shape {"eventName", "data"}. Result events wrap code, obj and msg inside data,
 * with 100, 101 and 102 for success, fail and cancel. The four-argument callUnity also puts
 * proxyEventBackId at the top level. Every event reaches listeners through callUnity(String),
 * which logs the text first; with no listener registered, the event is only logged.
 */
package sdk.proxy.component;

import bjm.fastjson.JSONObject;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.internal.Debugger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.proxy.protocol.GameProxyToolProtocol;
import sdk.proxy.solar.Solar2dListener;

/**
 * SDK 到游戏的通道：事件以 {"eventName": key, "data": data} 的 JSON 交给每个 Lua 监听
 */
public class GameProxyToolComponent extends ServiceComponent implements GameProxyToolProtocol {
    private static final String CODE_SUCCESS = "100";
    private static final String CODE_FAIL = "101";
    private static final String CODE_CANCEL = "102";

    /**
     * Every listener handed in stays: the runtime's handler and the plugin's each get the events.
     */
    private final List<Solar2dListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void setSolar2dListener(Solar2dListener solar2dListener) {
        // A listener already present, by equals, is not added again, so it never gets the same
        // event twice.
        if (!listeners.contains(solar2dListener)) {
            listeners.add(solar2dListener);
        }
    }

    @Override
    public void callLuaFunction(String method, String param) {
        // param is stored as a JSON string value and is not parsed, so a JSON param arrives quoted
        // inside data.
        callUnity(createEvent(method, param).toJSONString());
    }

    @Override
    public void onProxyToGame(String key, Object dataJsonObject) {
        callUnity(createEvent(key, dataJsonObject).toJSONString());
    }

    @Override
    public void onProxyToGameSafe(String key, Object dataJsonObject) {
        onProxyToGame(key, dataJsonObject);
    }

    @Override
    public void onProxyToGameOther(String key, Object dataJsonObject) {
        onProxyToGame(key, dataJsonObject);
    }

    @Override
    public void onProxyToEngine(String key) {
        onProxyToGame(key, "");
    }

    /**
     * Calls the engine's static method key of class cls.
     */
    @Override
    public void onProxyToEngine(String key, String cls, Class[] types, Object... args) {
        try {
            // invoke(null, ...) calls a static method. A class or method not found, wrong
            // arguments, or an exception thrown by the method are all caught and only logged, so
            // the caller gets no signal.
            Class.forName(cls).getMethod(key, types).invoke(null, args);
        } catch (Exception e) {
            Debugger.i("onProxyToEngine " + cls + "." + key + " failed: " + e);
        }
    }

    @Override
    public void callUnity(String methodName, String proxyEventBackId, Object dataJsonObject, String msg) {
        JSONObject event = createEventWithSuccess(methodName, dataJsonObject, msg);
        // The back id sits beside eventName and data, not inside the result, as in
        // {"eventName":"login","data":{"code":"100","obj":{},"msg":"ok"},"proxyEventBackId":"7"}
        // from the three-argument form; key order in the text may differ.
        event.put("proxyEventBackId", proxyEventBackId);
        callUnity(event.toJSONString());
    }

    @Override
    public void callUnity(String jsonStr) {
        Debugger.i("callUnity: " + jsonStr);
        // The list iterates over a snapshot, so a listener added during a dispatch receives only
        // later events.
        for (Solar2dListener listener : listeners) {
            listener.listener(jsonStr);
        }
    }

    @Override
    public void callUnity(String methodName, String proxyEventBackId, String msg) {
        callUnity(methodName, proxyEventBackId, new JSONObject(), msg);
    }

    @Override
    public JSONObject createEvent(String key, Object data) {
        JSONObject event = new JSONObject();
        event.put("eventName", key);
        event.put("data", data);
        return event;
    }

    @Override
    public JSONObject createEventWithSuccess(String key, Object data, String msg) {
        return createResult(key, CODE_SUCCESS, data, msg);
    }

    @Override
    public JSONObject createEventWithFail(String key, Object data, String msg) {
        return createResult(key, CODE_FAIL, data, msg);
    }

    @Override
    public JSONObject createEventWithCancel(String key, Object data, String msg) {
        return createResult(key, CODE_CANCEL, data, msg);
    }

    @Override
    public JSONObject createEventWithSuccess(String key, String msg) {
        return createEventWithSuccess(key, new JSONObject(), msg);
    }

    /**
     * createEventWithFail("pay", "no") gives
     * {"eventName":"pay","data":{"code":"101","obj":{},"msg":"no"}}; the two-argument forms always
     * use an empty object as obj.
     */
    @Override
    public JSONObject createEventWithFail(String key, String msg) {
        return createEventWithFail(key, new JSONObject(), msg);
    }

    @Override
    public JSONObject createEventWithCancel(String key, String msg) {
        return createEventWithCancel(key, new JSONObject(), msg);
    }

    @Override
    public void callAPCGUnity(String msg) {
        callUnity(msg);
    }

    private JSONObject createResult(String key, String code, Object data, String msg) {
        JSONObject result = new JSONObject();
        result.put("code", code);
        result.put("obj", data);
        result.put("msg", msg);
        return createEvent(key, result);
    }
}
