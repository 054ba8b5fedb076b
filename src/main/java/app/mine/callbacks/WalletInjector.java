/*
 * Runs Hilt injection for a wallet activity the first time its context becomes available. It
 * checks and sets the injected flag, gets the generated component through generatedComponent, and
 * calls the component's onEvent method. Repeated callbacks on the same activity return early.
 */
package app.mine.callbacks;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class WalletInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableWalletBaseActivity activity;

    public WalletInjector(InjectableWalletBaseActivity injectableWalletBaseActivity) {
        this.activity = injectableWalletBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableWalletBaseActivity resetActivity = this.activity;
        if (resetActivity.injected) {
            return;
        }
        // The flag is set before the component is requested, so a later callback skips even if
        // this attempt throws.
        resetActivity.injected = true;
        EventListener listener = (EventListener) resetActivity.generatedComponent();
        // the host must be a SetWalletPasswordActivity
        SetWalletPasswordActivity setWalletPasswordActivity = (SetWalletPasswordActivity) resetActivity;
        listener.onEvent();
    }
}
