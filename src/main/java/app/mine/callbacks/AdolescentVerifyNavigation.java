/*
 * Kotlin function that ignores its argument and opens the adolescent verification screen by route
 * path, returning Unit. It navigates for a result with request code 34, so the launching activity
 * can receive that screen's outcome in its result callback.
 */
package app.mine.callbacks;

import android.view.View;

import app.account.sms.RouteNavigator;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

public final class AdolescentVerifyNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AdolescentModelActivity activity;

    public AdolescentVerifyNavigation(AdolescentModelActivity adolescentModelActivity) {
        super(1);
        this.activity = adolescentModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard clickPostcard = RouteNavigator.build("/module_mine/AdolescentVerifyActivity");
        int requestCode = AdolescentModelActivity.REQUEST_CODE;
        clickPostcard.navigation(this.activity, 34);
        return kotlin.Unit.INSTANCE;
    }
}
