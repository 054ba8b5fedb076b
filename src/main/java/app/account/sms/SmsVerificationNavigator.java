/*
 * A click handler, written as a Function1 that takes the clicked view, opens the SMS verification
 * route from SecurityVerificationActivity. It builds the route with RouteNavigator.clickPostcard,
 * which first null-checks the view under the name it. It then navigates with the activity as
 * context and returns Unit.
 */
package app.account.sms;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.cosmo.account.ui.account.SecurityVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsVerificationNavigator extends Lambda implements Function1 {
    public final SecurityVerificationActivity activity;

    public SmsVerificationNavigator(SecurityVerificationActivity securityVerificationActivity) {
        super(1);
        this.activity = securityVerificationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Postcard postcard = RouteNavigator.clickPostcard((View) obj, "it", "/module_account/SmsVerificationActivity");
        SecurityVerificationActivity securityVerificationActivity = this.activity;
        // Navigating with the activity as context starts the destination from this activity
        // instead of from the application context.
        postcard.navigation(securityVerificationActivity);
        return Unit.INSTANCE;
    }
}
