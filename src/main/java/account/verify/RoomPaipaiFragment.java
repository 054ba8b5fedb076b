package account.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.account.verify.VerifyActivityInjector;

/**
 * Injects a screen built on account.verify.HiltBaseActivity once its context is available (the
 * name is the one HiltBaseActivity's constructor uses; it is no fragment).
 */
public final class RoomPaipaiFragment implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public RoomPaipaiFragment(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((VerifyActivityInjector) hiltBaseActivity.generatedComponent()).injectVerifyActivity();
        }
    }
}
