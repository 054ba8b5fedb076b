/*
 * Countdown that shows the remaining whole seconds in an AvatarLiveView's countdown text, ticking
 * every 1000 ms. When time runs out, it clears that text and hides it.
 */
package avatar;

import android.os.CountDownTimer;

import com.star.cosmo.room.view.avatar.AvatarLiveView;

import ext.ViewExt;

public final class LiveCountDownTimer extends CountDownTimer {

    public final AvatarLiveView view;

    public LiveCountDownTimer(long millisInFuture, AvatarLiveView avatarLiveView) {
        super(millisInFuture,1000);
        this.view = avatarLiveView;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.view.getTvCountDown().setText("");
        ViewExt.setVisible(this.view.getTvCountDown(),false);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 9999 ms left shows "9 s".
        this.view.getTvCountDown().setText((millisUntilFinished / 1000) + " s");
    }
}
