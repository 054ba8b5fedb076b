package app.mine.callbacks;

import app.common.base.BaseLoadingActivity;
import app.common.viewmodel.BaseViewModel;

public abstract class InjectableWalletBaseActivity<VB extends g2.a_2, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements al.b_2 {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableWalletBaseActivity() {
        super();
        // Added in the constructor so the listener exists before context availability is
        // dispatched and onEvent runs.
        addOnContextAvailableListener(new WalletInjector(this));
    }

    @Override
    public final Object c() {
        // The volatile field and the second check inside the lock mean only one component manager
        // is created, even under concurrent calls.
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
        return yk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
