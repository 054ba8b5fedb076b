/*
 * Drives the get-code button on the wallet password screen during a 60-second countdown that ticks
 * each second. Each tick disables the button and shows the seconds left. When the countdown
 * finishes, the button is enabled again and its label restored. As with any CountDownTimer,
 * start() must be called to begin, and cancel() stops it early.
 */
package app.mine.callbacks;

import android.os.CountDownTimer;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

import app.mine.databinding.SetWalletPasswordBinding;

public final class SmsCountdownTimer extends CountDownTimer {
    public final SetWalletPasswordActivity activity;

    public SmsCountdownTimer(SetWalletPasswordActivity activity) {
        // The countdown lasts 60000 ms and ticks every 1000 ms.
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ((SetWalletPasswordBinding) this.activity.getBinding()).btnGetCode.setEnabled(true);
        ((SetWalletPasswordBinding) this.activity.getBinding()).btnGetCode.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down; 59500 ms left shows 59. Because of timer drift, the first
        // tick may show 59 rather than 60.
        long countdown = millisUntilFinished / 1000;
        ((SetWalletPasswordBinding) this.activity.getBinding()).btnGetCode.setText("" + countdown + "秒后重新获取验证码");
        ((SetWalletPasswordBinding) this.activity.getBinding()).btnGetCode.setEnabled(false);
    }
}
