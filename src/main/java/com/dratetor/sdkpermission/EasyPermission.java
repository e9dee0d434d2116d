/*
 * Runs one runtime permission request, built fluently with with, then permissions and code, then
 * request. request checks each permission and reports success at once when none is missing.
 * Otherwise it asks the Activity, and the answer comes later when the host forwards
 * onRequestPermissionsResult into handleResult. handleResult acts only on the matching request
 * code. If the context is not an Activity and permissions are missing, failure is reported
 * immediately.
 */
package com.dratetor.sdkpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已有的权限直接回调成功，否则向 Activity 申请并回调结果
 */
public class EasyPermission {
    private final Context context;
    private final PermissionResultCallBack callBack;
    private String[] permissions = new String[0];
    private int requestCode;

    private EasyPermission(Context context, PermissionResultCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public static EasyPermission with(Context context, PermissionResultCallBack callBack) {
        return new EasyPermission(context, callBack);
    }

    public EasyPermission permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public EasyPermission code(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Context.checkSelfPermission exists from API level 23 onward.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array, which is the default, also lands here and reports success.
        if (missing.isEmpty()) {
            callBack.onBasicPermissionSuccess();
        } else if (context instanceof Activity) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            callBack.onBasicPermissionFailed();
        }
        return this;
    }

    public void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        // rational starts true and is ANDed once for each refused permission. It stays true only
        // if the system would still show a rationale for every refused one. For example, with two
        // refusals where one answers false, onBasicPermissionFailedNeedRational is called.
        boolean rational = true;
        // An empty grantResults counts as not granted. The loop never runs, rational stays true,
        // and onBasicPermissionFailed is called.
        boolean granted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rational &= activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            callBack.onBasicPermissionSuccess();
        } else if (rational) {
            callBack.onBasicPermissionFailed();
        } else {
            callBack.onBasicPermissionFailedNeedRational();
        }
    }
}
