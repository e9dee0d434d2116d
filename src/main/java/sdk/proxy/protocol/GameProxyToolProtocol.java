package sdk.proxy.protocol;

import bjm.fastjson.JSONObject;

import sdk.proxy.solar.Solar2dListener;

/**
 * Bridge from SDK components to the game side. The createEvent* methods return a JSON event for a
 * key, with an optional data object and a message. callUnity(String) takes an event that is
 * already serialised. ScreenShotObserverComponent uses it this way: it builds the event with
 * createEventWithSuccess or createEventWithFail and passes the result of toJSONString() to
 * callUnity.
 */
public interface GameProxyToolProtocol{

    /**
     * 设置lua传递监听
     *
     * @param solar2dListener
     */
    void setSolar2dListener(Solar2dListener solar2dListener);

    /**
     * 执行lua方法
     *
     * @param method
     * @param param
     */
    void callLuaFunction(String method, String param);

    /**
     * 抛给游戏执行方法
     *
     * @param key
     * @param dataJsonObject
     */
    void onProxyToGame(String key, Object dataJsonObject);

    /**
     * 抛给游戏执行方法
     *
     * @param key
     * @param dataJsonObject
     */
    void onProxyToGameSafe(String key, Object dataJsonObject);

    /**
     * 抛给游戏执行方法
     *
     * @param key
     * @param dataJsonObject
     */
    void onProxyToGameOther(String key, Object dataJsonObject);

    /**
     * 执行引擎调用
     *
     * @param key
     */
    void onProxyToEngine(String key);

    /**
     * 执行引擎调用
     *
     * @param key
     * @param cls
     * @param types
     * @param args
     */
    void onProxyToEngine(String key, String cls, Class[] types, Object... args);

    /**
     * 调用游戏
     *
     * @param methodName
     * @param dataJsonObject
     */
    void callUnity(String methodName, String proxyEventBackId, Object dataJsonObject, String msg);

    /**
     * 调用游戏
     *
     * @param jsonStr
     */
    void callUnity(String jsonStr);

    /**
     * 调用游戏
     *
     * @param methodName
     * @param proxyEventBackId
     * @param msg
     */
    void callUnity(String methodName, String proxyEventBackId, String msg);

    /**
     * 创建事件Json
     *
     * @param key
     * @param data
     * @return
     */
    JSONObject createEvent(String key, Object data);

    /**
     * 创建成功的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithSuccess(String key, Object data, String msg);

    /**
     * 创建失败的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithFail(String key, Object data, String msg);

    /**
     * 创建取消的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithCancel(String key, Object data, String msg);

    /**
     * 创建成功的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithSuccess(String key, String msg);

    /**
     * 创建失败的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithFail(String key, String msg);

    /**
     * 创建取消的Json
     * <p>
     * param msg
     * param key
     *
     * @return
     */
    JSONObject createEventWithCancel(String key, String msg);

    /**
     * 调用游戏  apcg
     *
     * @param msg
     */
    void callAPCGUnity(String msg);
}
