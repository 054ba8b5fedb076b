package app.mine.callbacks;

import android.view.View;

import app.moments.click.RouteNavigator;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class LogoffNavigation extends pm.k_2 implements om.l_2 {
    public final SecureActivity activity;

    public LogoffNavigation(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override // om.l_2
    public final Object invoke(Object obj) {
        // Started without a request code, so no result comes back to this activity.
        RouteNavigator.clickPostcard((View) obj, "it", "/module_account/LogoffAccountActivity").navigation(this.activity);
        return cm.p_2.a;
    }
}
