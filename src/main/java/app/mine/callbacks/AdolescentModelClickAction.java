package app.mine.callbacks;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import navigation.RouteNavigator;

/**
 * Opens the adolescent model route. The argument must be a View.
 */
public final class AdolescentModelClickAction extends pm.k_2 implements om.l_2 {
    public final AdolescentModelDialog dialog;

    public AdolescentModelClickAction(AdolescentModelDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard postcard = RouteNavigator.build((View) obj, "it", "/module_mine/AdolescentModelActivity");
        AdolescentModelDialog dialog = this.dialog;
        // Navigation uses the dialog's host activity as context and runs before the dialog is
        // dismissed.
        postcard.navigation(dialog.activity);
        dialog.dismiss();
        return cm.p_2.a;
    }
}
