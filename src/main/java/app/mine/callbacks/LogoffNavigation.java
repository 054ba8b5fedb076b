/*
 * Function that ignores its argument, routes to the account logoff screen using the security
 * settings activity as navigation context, and returns Unit.
 */
package app.mine.callbacks;

import android.view.View;

import app.account.sms.RouteNavigator;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class LogoffNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecureActivity activity;

    public LogoffNavigation(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteNavigator.build("/module_account/LogoffAccountActivity").navigation(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
