package app.account.sms;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteNavigator {
    /**
     * ARouter must be initialised before this is called.
     */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
