/*
 * An abstract activity base wires a loading-capable activity into Hilt. Construction registers a
 * LogoffAccountInjectListener, which triggers injection once the context becomes available.
 * generatedComponent builds a single ActivityComponentManager per instance on demand. The default
 * ViewModel factory is replaced by Hilt's activity factory.
 */
package app.account.sms;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LogoffAccountHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile and checked on both sides of componentLock, so concurrent first calls create one
     * manager and readers see it fully built.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * LogoffAccountInjectListener reads and sets this flag to keep injection to a single run.
     */
    public boolean injected = false;

    public LogoffAccountHiltBase() {
        addOnContextAvailableListener(new LogoffAccountInjectListener(this));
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
        // The framework default passed here handles any ViewModel that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
