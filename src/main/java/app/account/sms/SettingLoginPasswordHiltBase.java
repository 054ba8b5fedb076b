/*
 * An abstract activity base connects a loading-capable activity to Hilt. Its constructor registers
 * a SettingLoginPasswordInjectListener to inject once a context is available. generatedComponent
 * lazily creates one ActivityComponentManager per instance, guarded by a lock, and returns that
 * manager's component. ViewModel creation goes through Hilt's activity factory.
 */
package app.account.sms;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingLoginPasswordHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile and checked twice around componentLock, so concurrent first calls build a single
     * manager and readers see it fully constructed.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * SettingLoginPasswordInjectListener reads and sets this flag so injection runs only once.
     */
    public boolean injected = false;

    public SettingLoginPasswordHiltBase() {
        addOnContextAvailableListener(new SettingLoginPasswordInjectListener(this));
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
        // ViewModels that Hilt does not provide fall back to the framework default passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
