/*
 * Runs Hilt member injection for the first-login activity once, when the activity's context first
 * becomes available.
 */
package app.personal.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

public final class FirstLoginInjectionListener implements OnContextAvailableListener {
    public final HiltProfileActivityBase owner;

    public FirstLoginInjectionListener(HiltProfileActivityBase hiltProfileActivityBase) {
        this.owner = hiltProfileActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltProfileActivityBase hiltProfileActivityBase = this.owner;
        // The owner's injected flag turns repeat context callbacks into no-ops.
        if (hiltProfileActivityBase.injected) {
            return;
        }
        hiltProfileActivityBase.injected = true;
        // The generated component must implement FirstLoginInjector and the owner must be a
        // FirstLoginInfoSelectActivity, or these casts throw.
        FirstLoginInjector injector = (FirstLoginInjector) hiltProfileActivityBase.generatedComponent();
        FirstLoginInfoSelectActivity activity = (FirstLoginInfoSelectActivity) hiltProfileActivityBase;
        injector.injectFirstLogin();
    }
}
