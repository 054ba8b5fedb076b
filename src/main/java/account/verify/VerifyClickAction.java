package account.verify;

import android.view.View;

import com.cosmo.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;

public final class VerifyClickAction extends pm.k_2 implements om.l_2 {
    public final SmsVerifyActivity activity;
    public VerifyClickAction(SmsVerifyActivity smsVerifyActivity) {
        super(1);
        this.activity = smsVerifyActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        pm.j_2.f((View) p0, "it");
        int activityClinit = SmsVerifyActivity.n;
        // Whatever code is currently entered goes straight to verifyCode; no length check happens
        // here.
        this.activity.verifyCode(((SmsVerifyBinding) this.activity.getBinding()).codeInput.getEnteredCode());
        return cm.p_2.a;
    }
}
