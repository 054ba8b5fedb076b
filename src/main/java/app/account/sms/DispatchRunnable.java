/*
 * A Runnable stores a target and an action code, and when run it casts the target to the type that
 * code expects. Code 0 clicks the login screen's right tab, code 1 calls maybeFinishPrepare on an
 * RTSP media period, and any other code executes a PendingTask. A target of the wrong type throws
 * ClassCastException.
 */
package app.account.sms;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;

import account.databinding.ActivityLoginBinding;

import app.common.task.PendingTask;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable(Object obj, int i10) {
        this.action = i10;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    // performClick runs the tab's click listener synchronously, as if the user had
                    // tapped it.
                    LoginActivity loginActivity = (LoginActivity) target;
                    ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.performClick();
                    return;
                }
            case 1:
                ((RtspMediaPeriod) target).maybeFinishPrepare();
                return;
            default:
                ((PendingTask) target).execute();
                return;
        }
    }
}
