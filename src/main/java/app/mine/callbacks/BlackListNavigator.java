package app.mine.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import navigation.RouteNavigator;

/**
 * Click action on the general settings screen that opens the blacklist route. The argument must be
 * a View.
 */
public final class BlackListNavigator extends pm.k_2 implements om.l_2 {
    public final GeneralSettingActivity activity;

    public BlackListNavigator(GeneralSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteNavigator.build((View) obj, "it", "/module_mine/BlackListActivity").navigation(this.activity);
        return cm.p_2.a;
    }
}
