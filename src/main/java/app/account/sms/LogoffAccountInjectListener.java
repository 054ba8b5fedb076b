/*
 * A context-available callback performs Hilt field injection for a LogoffAccountHiltBase the first
 * time it fires. It does this by casting the activity's generated component to
 * LogoffAccountActivityInjector and calling its inject method.
 */
package app.account.sms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LogoffAccountInjectListener implements OnContextAvailableListener {
    public final LogoffAccountHiltBase activity;

    public LogoffAccountInjectListener(LogoffAccountHiltBase logoffAccountHiltBase) {
        this.activity = logoffAccountHiltBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        LogoffAccountHiltBase logoffAccountHiltBase = this.activity;
        // Inject only once
        if (!logoffAccountHiltBase.injected) {
            // The flag is set before injecting, so any later callback skips injection, even one
            // that follows a failed attempt.
            logoffAccountHiltBase.injected = true;
            ((LogoffAccountActivityInjector) logoffAccountHiltBase.generatedComponent()).injectLogoffAccountActivity();
        }
    }
}
