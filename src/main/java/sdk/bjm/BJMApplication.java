/*
 * Starts the SDK when the process starts: the proxy pool is given the application first, then the
 * service loader and YCBasic are initialised, in that order.
 */
package sdk.bjm;

import android.app.Application;

import com.GF.framework.YCBasic;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.service.ServiceLoader;

/**
 * SDK 的 Application：读取项目配置、登记组件、注册渠道监听
 */
public class BJMApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ProxyPool.getInstance().init(this);
        ServiceLoader.init();
        YCBasic.getInstance().init();
    }
}
