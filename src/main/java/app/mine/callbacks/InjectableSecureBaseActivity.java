/*
 * Base activity that adds Hilt injection to a loading activity. The constructor registers a
 * ComponentInjector, which calls generatedComponent and injects when the context first becomes
 * available. generatedComponent lazily builds one ActivityComponentManager, using double-checked
 * locking on lock. The default ViewModel factory is wrapped by Hilt so injected view models can be
 * created, with the superclass factory as fallback.
 */
package app.mine.callbacks;

import app.common.base.BaseLoadingActivity;
import viewmodel.BaseViewModel;

public abstract class InjectableSecureBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ComponentInjector so that injection happens at most once per instance.
     */
    public boolean injected = false;

    public InjectableSecureBaseActivity() {
        super();
        addOnContextAvailableListener(new ComponentInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; the second, inside the
        // lock, stops two threads from each creating a manager.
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
