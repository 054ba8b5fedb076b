package app.mine.callbacks;

import android.view.View;

import app.moments.click.RouteNavigator;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

public final class AdolescentVerifyNavigation extends pm.k_2 implements om.l_2 {
    public final AdolescentModelActivity activity;

    public AdolescentVerifyNavigation(AdolescentModelActivity adolescentModelActivity) {
        super(1);
        this.activity = adolescentModelActivity;
    }

    @Override // om.l_2
    public final Object invoke(Object obj) {
        Postcard clickPostcard = RouteNavigator.clickPostcard((View) obj, "it", "/module_mine/AdolescentVerifyActivity");
        int requestCode = AdolescentModelActivity.REQUEST_CODE;
        // Opens for a result with request code 34; the verify screen returns RESULT_OK after a
        // matching or newly set code.
        clickPostcard.navigation(this.activity, 34);
        return cm.p_2.a;
    }
}
