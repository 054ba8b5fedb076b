/*
 * Opens the black-list screen through ARouter when the general-settings row is tapped, using the
 * stored activity as the navigation context.
 */
package app.mine.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import app.account.sms.RouteNavigator;

public final class BlackListNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GeneralSettingActivity activity;

    public BlackListNavigator(GeneralSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteNavigator.build("/module_mine/BlackListActivity").navigation(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
