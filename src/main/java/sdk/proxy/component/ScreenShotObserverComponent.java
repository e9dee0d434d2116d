/*
 * Bridges system screenshot detection to the game. The game calls doSystemScreenShot with an
 * isOpenMonitor flag, which either stops the observer or asks for storage permissions and then
 * starts it. The observer is created once in onCreate and then follows the host's resume, pause
 * and destroy calls. Detected screenshots and failures come back through the OnScreenShotListener
 * methods, which build a success or fail event keyed "doSystemScreenShot" and pass its JSON to
 * callUnity on the UI thread. The permission result must be routed back through
 * onRequestPermissionsResult for a pending request to complete.
 */
package sdk.proxy.component;

import android.Manifest;
import android.app.Activity;

import bjm.fastjson.JSONObject;

import com.dratetor.event.task.ExecRunnable;
import com.dratetor.event.task.ThreadExecutors;
import com.dratetor.event.task.ThreadToken;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.utils.Params;
import com.dratetor.sdkpermission.EasyPermission;
import com.dratetor.sdkpermission.PermissionResultCallBack;

import sdk.proxy.protocol.GameProxyToolProtocol;
import sdk.proxy.screenshot.OnScreenShotListener;
import sdk.proxy.screenshot.ScreenShotObserver;

public class ScreenShotObserverComponent extends ServiceComponent implements OnScreenShotListener {

    public static final String TAG = ScreenShotObserverComponent.class.getSimpleName();

    /**
     * Request code that ties the storage permission request to its result in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS_UPLOAD = 23911;
    private GameProxyToolProtocol gameProxyToolProtocol;
    /**
     * Holds the request from the latest doSystemScreenShot call so onRequestPermissionsResult can
     * hand the result to it; it stays null until the first request.
     */
    private EasyPermission permission;
    private ScreenShotObserver screenShotObserver = null;

    @Override
    public void onCreate(Activity activity, Params params) {
        super.onCreate(activity, params);
        // The guard keeps a second onCreate from replacing an observer that may already be
        // registered.
        if (screenShotObserver == null) {
            screenShotObserver = new ScreenShotObserver(getContext(), this);
        }
    }

    /**
     * 系统截屏监控
     */
    public void doSystemScreenShot(final Params params) {
        Debugger.info(TAG, params.toString());
        final String isOpenMonitor = params.getString("isOpenMonitor");
        // Only "0" stops monitoring. Any other value, including a missing one, goes on to the
        // permission request, but only "1" later registers the observer; for example, "2" asks for
        // permissions and then does nothing on success.
        if ("0".equals(isOpenMonitor)) {
            if (screenShotObserver != null) {
                screenShotObserver.unregister();
            }
            return;
        }
        // On success the observer is registered. On either failure callback the game gets the same
        // fail event that a failed detection produces.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        permission = EasyPermission.with(getContext(), new PermissionResultCallBack() {
            @Override
            public void onBasicPermissionSuccess() {
                Debugger.i("doShare|permission success");

                // register() returns early when already registered, so repeated calls with "1" do
                // not add observers.
                if ("1".equals(isOpenMonitor) && screenShotObserver != null) {
                    screenShotObserver.register();
                }
            }

            @Override
            public void onBasicPermissionFailed() {
                Debugger.i("doShare|permission failed");
                onReceiveScreenShotFailure("permission got failed");

            }

            @Override
            public void onBasicPermissionFailedNeedRational() {
                Debugger.i("doShare|permission failed never");
                onReceiveScreenShotFailure("permission got failed");

            }
        }).permissions(permissions).code(REQUEST_CODE_PERMISSIONS_UPLOAD).request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause only toggle a flag in the observer; registration is left as it is.
        if (screenShotObserver != null) {
            screenShotObserver.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (screenShotObserver != null) {
            screenShotObserver.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering also clears the observer's list of already reported paths, so after a new
        // registration those paths can be reported again.
        if (screenShotObserver != null) {
            screenShotObserver.unregister();
        }
    }

    @Override
    public void onScreenShot(final String imagePath) {
        // The event is built and sent on the UI thread, whatever thread the observer calls from.
        ThreadExecutors.run(new ExecRunnable() {
            @Override
            public void execute() {
                Debugger.info(TAG, "screenShot imagePath = %s", imagePath);

                JSONObject dataJsonObject = new JSONObject();
                dataJsonObject.put("path", imagePath);
                // The success event carries the image path under "path" and an empty message.
                JSONObject event = gameProxyToolProtocol.createEventWithSuccess("doSystemScreenShot", dataJsonObject, "");
                gameProxyToolProtocol.callUnity(event.toJSONString());
            }
        }, ThreadToken.UI);
    }

    @Override
    public void onReceiveScreenShotFailure(final String msg) {
        ThreadExecutors.run(new ExecRunnable() {
            @Override
            public void execute() {
                // The fail event carries no data, only the message, for example "permission got
                // failed" or a reason from the observer such as "cursor is null".
                JSONObject dataJsonObject = gameProxyToolProtocol.createEventWithFail("doSystemScreenShot", msg);
                gameProxyToolProtocol.callUnity(dataJsonObject.toJSONString());
            }
        }, ThreadToken.UI);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results with other request codes, or results that arrive before any request was made, go
        // to the superclass only.
        if (requestCode == REQUEST_CODE_PERMISSIONS_UPLOAD && permission != null) {
            Debugger.i("doShare|处理权限申请回调结果");
            permission.handleResult(getActivity(), requestCode, permissions, grantResults);
        }
    }
}
