// Stand-in for the SDK's force-update plug-in, which this project does not hold: it compares the
// installed version code with the lowest version that the project settings allow, and downloads
// nothing.
package com.dratetor.forceupdate;

import android.content.Context;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.listener.CheckUpdateListener;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.UpdateProtocol;

public class ForceUpdateComponent extends ServiceComponent implements UpdateProtocol {
    @Override
    public void checkUpdate(CheckUpdateListener listener) {
        Context context = ProxyPool.getInstance().getContext();
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            listener.onFail();
            return;
        }
        if (installed >= ProxyPool.getInstance().getProjectInfo().getLowestVersion()) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }
}
