package app.mine.callbacks;

import app.common.base.BaseLoadingActivity;
import app.common.viewmodel.BaseViewModel;

public abstract class InjectableSecureBaseActivity<VB extends g2.a_2, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements al.b_2 {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableSecureBaseActivity() {
        super();
        // Registered in the constructor so the listener exists before the context becomes
        // available and injection runs.
        addOnContextAvailableListener(new ComponentInjector(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: volatile lets other threads see a fully built manager, and the
        // lock ensures only one is created.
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
