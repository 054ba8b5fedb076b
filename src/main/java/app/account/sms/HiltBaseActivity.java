/*
 * An abstract base activity hooks a loading-capable activity into Hilt injection. The constructor
 * registers HiltBaseInjectListener, so injection is triggered once a context is available.
 * generatedComponent lazily creates one ActivityComponentManager per instance and returns its
 * component. The default ViewModel factory is wrapped so that Hilt can supply ViewModels.
 */
package app.account.sms;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so the unsynchronized first null check in generatedComponent sees a manager that
     * is fully constructed.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Lock used only by generatedComponent, so that two threads calling it first cannot create two
     * managers.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new HiltBaseInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the ViewModels it provides and delegates any others to the
        // framework default passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
