/*
 * Runs the one-minute resend countdown on the SMS verify screen. SendCodeClickAction builds and
 * starts it after hiding the send button. Each tick writes the whole seconds left into
 * countdownText, and the finish swaps the two views back so the button shows again.
 */
package account.verify;

import android.os.CountDownTimer;
import android.view.View;

import com.cosmo.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;

// Counts down 60 seconds, then lets the user request a new code.
public final class CodeCountdownTimer extends CountDownTimer {
    public final SmsVerifyActivity activity;
    public   CodeCountdownTimer(SmsVerifyActivity smsVerifyActivity) {
        super(60000L, 1000L);
        this.activity = smsVerifyActivity;
    }

    @Override
    public final void onFinish() {
        int activityClinit = SmsVerifyActivity.n;
        ((SmsVerifyBinding) this.activity.getBinding()).countdownGroup.setVisibility(View.GONE);
        ((SmsVerifyBinding) this.activity.getBinding()).sendCodeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 59600 ms left shows as 59.
        long seconds = j / 1000;
        int activityClinit = SmsVerifyActivity.n;
        ((SmsVerifyBinding) this.activity.getBinding()).countdownText.setText(seconds + "秒");
    }
}
