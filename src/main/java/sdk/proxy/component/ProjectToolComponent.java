/*
 * Ends the game. It finishes the held activity and the activities below it that share its
 * affinity, then kills this process, which happens even when no activity is held.
 */
package sdk.proxy.component;

import android.app.Activity;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.launcher.Proxyer;

import sdk.proxy.protocol.ProjectToolProtocol;

public class ProjectToolComponent extends ServiceComponent implements ProjectToolProtocol {
    @Override
    public void exitGame() {
        Activity activity = Proxyer.getInstance().getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
