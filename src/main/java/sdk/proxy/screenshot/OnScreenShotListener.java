/*
 * Receives either the screenshot's image path or a failure message.
 */
package sdk.proxy.screenshot;

public interface OnScreenShotListener {
    void onScreenShot(String imagePath);

    void onReceiveScreenShotFailure(String msg);
}
