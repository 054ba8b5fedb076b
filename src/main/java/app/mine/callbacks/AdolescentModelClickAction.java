/*
 * Handles a tap on the open button of the adolescent-mode sheet. It routes to the adolescent-mode
 * screen through ARouter, using the dialog's host activity as the navigation context, and then
 * closes the sheet.
 */
package app.mine.callbacks;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import app.account.sms.RouteNavigator;

public final class AdolescentModelClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AdolescentModelDialog dialog;

    public AdolescentModelClickAction(AdolescentModelDialog dialog) {
        // Arity 1 matches Function1; the single argument passed to invoke is ignored.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard postcard = RouteNavigator.build("/module_mine/AdolescentModelActivity");
        AdolescentModelDialog dialog = this.dialog;
        // Navigation runs before dismiss and uses the stored activity, not the dialog, as its
        // context.
        postcard.navigation(dialog.activity);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
