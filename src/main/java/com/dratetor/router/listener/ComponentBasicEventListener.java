/*
 * The methods the channel module calls on the SDK: results for init, login, logout, payment, exit
 * and age checks, plus request hooks that take form fields or data and answer through a
 * RequestListener.
 */
package com.dratetor.router.listener;

import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.utils.Params;

import java.util.Map;

/**
 * 渠道模块回调 SDK 的事件
 */
public interface ComponentBasicEventListener {
    void initSuccess(Params params);

    void initError(Params params);

    void loginSuccess(ChannelInfo loginInfo);

    void loginFail(String errorMsg);

    void logout();

    void zhifuSuccess(PurchaseInfo info);

    void zhifuFail(PurchaseInfo info);

    void exitGame();

    void onCertSuccessYoung();

    void onCertSuccessAdult();

    void onCertSuccessNonage();

    void loginRequest(Map<String, String> request, RequestListener listener);

    void payRequest(Map<String, String> request, RequestListener listener);

    /**
     * registerPush is the only request hook without a listener, so its outcome is not reported
     * back.
     */
    void registerPush(String data);

    void roleInfoRequest(String roleData, RequestListener listener);

    void checkImprestRequest(Map<String, String> request, RequestListener listener);
}
