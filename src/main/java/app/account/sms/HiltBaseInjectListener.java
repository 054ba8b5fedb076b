/*
 * Runs the member injection of a HiltBaseActivity the first time its context becomes available.
 * The activity's injected flag ensures that later callbacks do nothing.
 */
package app.account.sms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a screen built on HiltBaseActivity once its context is available.
 */
public final class HiltBaseInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltBaseInjectListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set before injecting, so a repeated callback skips injection.
        // generatedComponent() must implement SmsActivityInjector, or the cast throws.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((SmsActivityInjector) hiltBaseActivity.generatedComponent()).injectSmsActivity();
        }
    }
}
