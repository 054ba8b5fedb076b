/*
 * Base activity for room screens wired to Hilt. The constructor registers a
 * RoomActivityContextListener, which injects once the context exists. generatedComponent lazily
 * builds a single ActivityComponentManager, and the default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package app.room.roombase;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

import app.common.base.BaseLoadingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRoomActivity<VB extends ViewBinding,VM extends BaseViewModel> extends BaseLoadingActivity<VB,VM> implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile so the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The listener sets this flag to true before injecting, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltRoomActivity() {
        // The listener is registered in the constructor so it is in place before the context
        // becomes available, which is when it injects.
        addOnContextAvailableListener(
                new RoomActivityContextListener(this));
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check runs under componentLock, so two racing threads cannot each
            // create a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped rather than replaced, so Hilt's factory falls back to it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
