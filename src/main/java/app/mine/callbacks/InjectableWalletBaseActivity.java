/*
 * Injection base for wallet screens, built on a loading activity. The constructor registers
 * WalletInjector to inject when the context becomes available. generatedComponent creates a single
 * ActivityComponentManager lazily, using a volatile field and double-checked locking on lock.
 * getDefaultViewModelProviderFactory hands Hilt the superclass factory as fallback.
 */
package app.mine.callbacks;

import app.common.base.BaseLoadingActivity;
import viewmodel.BaseViewModel;

public abstract class InjectableWalletBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Checked and set by WalletInjector so that injection runs at most once.
     */
    public boolean injected = false;

    public InjectableWalletBaseActivity() {
        super();
        addOnContextAvailableListener(new WalletInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path; the repeated check under lock keeps concurrent callers from building
        // two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
