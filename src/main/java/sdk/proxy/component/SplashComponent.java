/*
 * Covers the activity with a full-size splash view when the component is created, and removes it
 * on the UI thread when doCloseSplash is called.
 */
package sdk.proxy.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.SplashProtocol;
import com.dratetor.router.utils.Params;

import bjm.splash.R;

/**
 * 启动闪屏：盖在 Activity 上，收到 doCloseSplash 时移除
 */
public class SplashComponent extends ServiceComponent implements SplashProtocol {
    private View splashView;

    @Override
    public void onCreate(Activity activity, Params params) {
        super.onCreate(activity, params);
        splashView = activity.getLayoutInflater().inflate(R.layout.layout_ft_splash, null);
        // addContentView stacks the view above the layout already set, so it hides the game until
        // it is removed.
        activity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void doCloseSplash(Params params) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null and parent checks make a repeated close, or a close for a view that was
                // never attached, do nothing.
                if (splashView != null && splashView.getParent() != null) {
                    ((ViewGroup) splashView.getParent()).removeView(splashView);
                }
                splashView = null;
            }
        });
    }
}
