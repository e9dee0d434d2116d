/*
 * Connects SDK component callbacks to the game layer. A lazily created singleton builds one
 * ComponentBasicEventListener in init and registers it with Proxyer. Most callbacks wrap their
 * outcome in a root JSON object with "code", "obj" and "msg" fields, turn it into an event with
 * gameProxyTool, and send it to Unity; most also send it on through onProxyToGame. The request
 * callbacks instead pass their input to request classes and return the response string. init must
 * run before getListener returns anything but null, and the callbacks use projectTool and
 * gameProxyTool, which no code in this class assigns other than the constructor's
 * AutowiredProcess.inject call.
 */
package com.GF.framework;

import android.content.DialogInterface;

import bjm.fastjson.JSON;
import bjm.fastjson.JSONObject;

import com.GF.framework.observable.LoginObservable;
import com.GF.framework.observer.LoginObserver;
import com.GF.framework.request.CheckImprestRequest;
import com.GF.framework.request.LoginRequest;
import com.GF.framework.request.PushRequest;
import com.GF.framework.request.RequestRoleInfoRequest;
import com.GF.framework.request.ZhifuRequest;
import com.dratetor.event.Observable;
import com.dratetor.router.core.Util;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.launcher.Proxyer;
import com.dratetor.router.listener.CheckUpdateListener;
import com.dratetor.router.listener.ComponentBasicEventListener;
import com.dratetor.router.listener.RequestListener;
import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.protocol.function.UpdateProtocol;
import com.dratetor.router.utils.NotFoundComponentException;
import com.dratetor.router.utils.Params;
import com.garlatra.ycsdk.util.YCUtil;

import java.util.Map;

import sdk.proxy.protocol.GameProxyToolProtocol;
import sdk.proxy.protocol.ProjectToolProtocol;

public class YCBasic {
    /**
     * Event name shared by the three certification callbacks, which differ only in their code and
     * state values.
     */
    private static final String CERT_ACCOUNT = "doShowRealNameRegister";
    /**
     * volatile makes the double-checked locking in getInstance work: another thread cannot see a
     * reference to an instance that is not yet fully constructed.
     */
    private static volatile YCBasic instance;
    private ProjectToolProtocol projectTool;
    private GameProxyToolProtocol gameProxyTool;
    private ComponentBasicEventListener listener;
    /**
     * Starts empty and is replaced only by a non-empty Params from initSuccess;
     * sendInitSuccessEvent copies whatever it holds at that moment.
     */
    private Params initParams = new Params();

    private YCBasic(){
        // Runs once per instance, before any caller can reach init.
        AutowiredProcess.inject(this);
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static YCBasic getInstance() {
        if(instance == null){
            synchronized (YCBasic.class){
                if(instance == null){
                    instance = new YCBasic();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new listener and replaces the one registered with Proxyer, so callbacks
     * always go to the most recent listener.
     */
    public void init(){
        listener = new ComponentBasicEventListener() {
            private void sendInitSuccessEvent() {
                JSONObject root = new JSONObject();

                JSONObject json = new JSONObject();
                // omCode is put first, so an initParams entry with the same key overwrites it.
                json.put("omCode",Proxyer.getInstance().getImei());


                if (initParams.size() > 0){//渠道返回的初始化参数原样返回
                    for(Map.Entry<String, Object> entry : initParams.getMaps().entrySet()){
                        // Values are stored as strings, so a param holding the number 1 reaches
                        // the game as "1".
                        json.put(entry.getKey(), entry.getValue().toString());
                    }
                }

                root.put("code", "100");
                root.put("obj", json);
                root.put("msg", "initSdk_Success");

                JSONObject event = gameProxyTool.createEvent("doInit", root);

                // Proxyer receives the event before Unity and the game are notified.
                Proxyer.getInstance().initSuccessParams(event);
                gameProxyTool.callUnity(event.toString());
                gameProxyTool.onProxyToGame("v2_sdk_init_finish", event);
            }

            @Override
            public void initSuccess(Params params) {
                try {
                    // A null or empty params keeps the earlier initParams rather than clearing
                    // them.
                    if (params != null && params.size() > 0){
                        initParams = params;
                    }
                    // A value of exactly "1" skips the update check; any other value, null
                    // included, goes through it.
                    if ("1".equals(ProxyPool.getInstance().getProjectInfo().getIgnoreYCCheck())) {//忽略更新逻辑
                        sendInitSuccessEvent();
                        return;
                    }
                    // A passed check reports init success. A failed check is reported as an init
                    // failure with msg "initSdk_Fail" and no extra fields.
                    Util.getComponent(UpdateProtocol.class).checkUpdate(new CheckUpdateListener() {
                        @Override
                        public void onSuccess() {//没有强更
                            sendInitSuccessEvent();
                        }

                        @Override
                        public void onFail() {
                            Params params = new Params();
                            params.put("msg", "initSdk_Fail");
                            initError(params);
                        }
                    });
                } catch (NotFoundComponentException notFound){
                    Debugger.i("未打强更插件");
                    // Without the plug-in there is no forced update, so init goes on as a success.
                    sendInitSuccessEvent();
                }
            }

            @Override
            public void initError(Params params) {
                JSONObject root = new JSONObject();
                JSONObject obj = new JSONObject();

                // Every entry except "msg" goes into obj; "msg" becomes the root msg. For example,
                // {msg:"x", reason:"5"} gives obj {reason:"5"} and msg "x". params must not be
                // null.
                if (params.size() > 0) {
                    for(Map.Entry<String, Object> entry : params.getMaps().entrySet()){
                        if ("msg".equals(entry.getKey())) continue;
                        obj.put(entry.getKey(), entry.getValue().toString());
                    }
                }

                root.put("code","101");
                root.put("obj", obj);
                root.put("msg",params.getString("msg"));

                JSONObject event = gameProxyTool.createEvent("doInit", root);
                gameProxyTool.callUnity(event.toString());
                gameProxyTool.onProxyToGame("v2_sdk_init_fail", event);
            }

            @Override
            public void loginSuccess(ChannelInfo loginInfo) {
                // The login result goes through the observable/observer pair rather than being
                // built into an event here.
                Observable.create(new LoginObservable(loginInfo))
                          .subscribe(new LoginObserver());
            }

            @Override
            public void loginFail(String errorMsg) {
                JSONObject root = new JSONObject();

                root.put("code","101");

                // For a JSON error such as {"errorMsg":"bad","uid":"7"}, the errorMsg key is
                // removed and used as msg, which leaves obj {"uid":"7"}. Plain text becomes msg
                // with an empty obj.
                if (YCUtil.isJSON(errorMsg)){
                    JSONObject errorObj = JSON.parseObject(errorMsg);
                    Object newErrorMsg = errorObj.remove("errorMsg");
                    root.put("obj", errorObj);
                    root.put("msg", newErrorMsg);
                } else {
                    root.put("obj", new JSONObject());
                    root.put("msg", errorMsg);
                }

                JSONObject event = gameProxyTool.createEvent("doLogin", root);
                gameProxyTool.callUnity(event.toString());
                gameProxyTool.onProxyToGame("v2_sdk_login_fail", event);
            }

            @Override
            public void logout() {
                JSONObject root = new JSONObject();

                root.put("code","100");
                root.put("obj", new JSONObject());
                root.put("msg", "");

                JSONObject event = gameProxyTool.createEvent("doLogout",root);
                gameProxyTool.callUnity(event.toString());
                // The game side gets only the event name with an empty string; Unity gets the full
                // doLogout event.
                gameProxyTool.onProxyToGame("event_logout_finish", "");
            }

            @Override
            public void zhifuSuccess(PurchaseInfo info) {
                JSONObject root = new JSONObject();

                root.put("code","100");
                root.put("obj", info.getObjJson());
                // Success and failure differ only in code. The onProxyToGame call is the same for
                // both, so only Unity's copy shows the outcome.
                root.put("msg", info.getMsg());

                JSONObject event = gameProxyTool.createEvent("doPay",root);
                gameProxyTool.callUnity(event.toString());
                gameProxyTool.onProxyToGame("event_cash_finish", "");
            }

            @Override
            public void zhifuFail(PurchaseInfo info) {
                JSONObject root = new JSONObject();

                root.put("code","101");
                root.put("obj", info.getObjJson());
                root.put("msg", info.getMsg());

                JSONObject event = gameProxyTool.createEvent("doPay",root);
                gameProxyTool.callUnity(event.toString());
                gameProxyTool.onProxyToGame("event_cash_finish", "");
            }

            @Override
            public void exitGame() {
                // When the enter type matches the ycProxy type, Unity gets a doExit event and no
                // dialog is shown. Otherwise a confirmation dialog is shown, and only the confirm
                // button calls projectTool.exitGame.
                if ( ProxyPool.getInstance().getProjectInfo().getEnterType() == ProxyPool.getInstance().getProjectInfo().getProxyType().ycProxy()) {
                    JSONObject root = new JSONObject();

                    root.put("code","100");
                    root.put("obj", new JSONObject());
                    root.put("msg", "");

                    JSONObject event = gameProxyTool.createEvent("doExit",root);
                    gameProxyTool.callUnity(event.toJSONString());
                } else {
                    // The four dialog texts are looked up by key through ProxyPool.
                    String title = ProxyPool.getInstance().getString("exit_title");
                    String message = ProxyPool.getInstance().getString("exit_message");
                    String confirm = ProxyPool.getInstance().getString("exit_confirm");
                    String cancel = ProxyPool.getInstance().getString("exit_cancel");
                    new BaseDialog.Builder(ProxyPool.getInstance().getContext())
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    projectTool.exitGame();
                                }

                            })
                            .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel only closes the dialog; nothing is sent to Unity or
                                    // the game.
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }

            @Override
            public void onCertSuccessYoung() {
                JSONObject root = new JSONObject();

                root.put("code", "202");
                root.put("obj", new JSONObject());
                root.put("msg", "");

                JSONObject event = gameProxyTool.createEvent(CERT_ACCOUNT, root);
                gameProxyTool.callUnity(event.toString());
                // Young maps to Unity code 202 and game state "0". This callback and the two below
                // get their game notifier from ToolHelper, not from the gameProxyTool field.
                ToolHelper.gameProxyTool().onProxyToGame( "send_certificate_state", ToolHelper.gameProxyTool().createEventWithSuccess( "send_certificate_state", "0", ""));
            }

            @Override
            public void onCertSuccessAdult() {
                JSONObject root = new JSONObject();

                root.put("code", "200");
                root.put("obj", new JSONObject());
                root.put("msg", "");

                JSONObject event = gameProxyTool.createEvent(CERT_ACCOUNT, root);
                gameProxyTool.callUnity(event.toString());
                // Adult maps to Unity code 200 and game state "1".
                ToolHelper.gameProxyTool().onProxyToGame( "send_certificate_state", ToolHelper.gameProxyTool().createEventWithSuccess( "send_certificate_state", "1", ""));
            }

            @Override
            public void onCertSuccessNonage() {
                JSONObject root = new JSONObject();

                root.put("code", "201");
                root.put("obj", new JSONObject());
                root.put("msg", "");

                JSONObject event = gameProxyTool.createEvent(CERT_ACCOUNT, root);
                gameProxyTool.callUnity(event.toString());
                // Nonage maps to Unity code 201 and game state "2".
                ToolHelper.gameProxyTool().onProxyToGame( "send_certificate_state", ToolHelper.gameProxyTool().createEventWithSuccess( "send_certificate_state", "2", ""));
            }

            @Override
            public void loginRequest(Map<String, String> request, RequestListener listener) {
                LoginRequest.request(request, new LoginRequest.ResponseListener() {
                    @Override
                    public void callback(String response) {
                        listener.callback(response);
                    }
                });
            }

            @Override
            public void payRequest(Map<String, String> request, RequestListener listener){
                // As in loginRequest, the response string goes back unchanged to the caller's
                // listener.
                ZhifuRequest.request(request, new ZhifuRequest.Listener() {
                    @Override
                    public void callback(String response) {
                        listener.callback(response);
                    }
                });
            }

            @Override
            public void registerPush(String data) {
                PushRequest.request(data);
            }

            @Override
            public void roleInfoRequest(String roleData, RequestListener listener){
                // Wraps the caller's listener in a new RequestListener that forwards the response
                // as it is.
                RequestRoleInfoRequest.request(roleData, new RequestListener() {
                    @Override
                    public void callback(String response) {
                        listener.callback(response);
                    }
                });
            }

            @Override
            public void checkImprestRequest(Map<String, String> request, RequestListener listener){
                // Unlike the other request callbacks, this one passes the caller's listener
                // straight through with no wrapper.
                CheckImprestRequest.request(request, listener);
            }
        };
        // Registration comes last, so Proxyer only ever receives a fully built listener.
        Proxyer.getInstance().setComponentBasicEventListener(listener);
    }

    /**
     * Returns null until init has run, and after that the listener from the latest init call.
     */
    public ComponentBasicEventListener getListener() {
        return listener;
    }
}
