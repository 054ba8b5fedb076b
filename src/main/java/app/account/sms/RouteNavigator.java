package app.account.sms;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigator {
    /**
     * ARouter must be initialised before this is called.
     */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The postcard of a click: the clicked view is checked non-null under the given name. */
    public static Postcard clickPostcard(View view, String name, String path) {
        Intrinsics.checkNotNullParameter(view, name);
        return ARouter.getInstance().build(path);
    }
}
