/*
 * Click handler for the verify button: it reads the code entered in codeInput, passes it to the
 * activity's verifyCode and returns Unit.
 */
package account.verify;

import android.view.View;

import com.cosmo.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyClickAction extends Lambda implements Function1 {
    public final SmsVerifyActivity activity;
    public VerifyClickAction(SmsVerifyActivity smsVerifyActivity) {
        super(1);
        this.activity = smsVerifyActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null View, or the cast or the check throws.
        Intrinsics.checkNotNullParameter((View) p0, "it");
        int activityClinit = SmsVerifyActivity.n;
        this.activity.verifyCode(((SmsVerifyBinding) this.activity.getBinding()).codeInput.getEnteredCode());
        return Unit.INSTANCE;
    }
}
