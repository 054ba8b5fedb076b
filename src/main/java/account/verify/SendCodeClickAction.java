/*
 * Click handler for the send-code button on the SMS verify screen. It swaps the button for the
 * countdown group, then stores and starts a fresh CodeCountdownTimer on the activity. It then
 * launches SendCodeTask through the view model with the activity's phone number and a
 * SendCodeCallback. The countdown starts before the request and does not wait for its result, so
 * the button stays hidden for the full minute even if sending fails.
 */
package account.verify;

import android.view.View;

import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.cosmo.account.ui.verify.SmsViewModel;

import coroutine.CoroutineLauncher;

import databinding.SmsVerifyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeClickAction extends Lambda implements Function1 {
    public final SmsVerifyActivity activity;
    public  SendCodeClickAction(SmsVerifyActivity smsVerifyActivity) {
        super(1);
        this.activity = smsVerifyActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        int activityClinit = SmsVerifyActivity.n;
        ((SmsVerifyBinding) this.activity.getBinding()).countdownGroup.setVisibility(View.VISIBLE);
        ((SmsVerifyBinding) this.activity.getBinding()).sendCodeButton.setVisibility(View.GONE);
        SmsVerifyActivity activity = this.activity;
        (activity.countDownTimer = new CodeCountdownTimer(activity)).start();
        SmsViewModel viewModel = (SmsViewModel) this.activity.viewModel.getValue();
        String phone = (String) this.activity.phone.getValue();
        SendCodeCallback callBack = new SendCodeCallback(this.activity);
        viewModel.getClass();
        // A null phone value throws here, after the timer has already started.
        Intrinsics.checkNotNullParameter(phone, "ph");
        CoroutineLauncher.launch(viewModel, new SendCodeTask(viewModel, phone, callBack, null));
        return Unit.INSTANCE;
    }
}
