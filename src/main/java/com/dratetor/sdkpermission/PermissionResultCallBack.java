package com.dratetor.sdkpermission;

/**
 * 权限申请结果
 */
public interface PermissionResultCallBack {
    void onBasicPermissionSuccess();

    void onBasicPermissionFailed();

    /**
     * Refused, and the system will no longer show the request: the user has to be told why.
     */
    void onBasicPermissionFailedNeedRational();
}
