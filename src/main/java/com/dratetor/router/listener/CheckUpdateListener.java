/*
 * Reports a forced-update check as onSuccess or onFail; neither carries any details.
 */
package com.dratetor.router.listener;

/**
 * 强更检查结果回调
 */
public interface CheckUpdateListener {
    void onSuccess();

    void onFail();
}
