/*
 * Base activity that connects Hilt to BaseLoadingActivity. It serves the activity's generated
 * component, creating its manager on first request, and it wraps the inherited view model factory
 * with Hilt's activity factory.
 */
package account.verify;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.BaseViewModel;

public abstract class HiltBaseActivity<VB extends ViewBinding,VM extends BaseViewModel>
        extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    // Created lazily on first access to the generated component.
    public volatile ActivityComponentManager componentManager;
    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltBaseActivity() {
        // The listener gets this activity and is called back once the activity's context becomes
        // available.
        addOnContextAvailableListener(new RoomPaipaiFragment(this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists. The check inside the
        // lock keeps two racing threads from both creating one, and volatile makes the stored
        // reference visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
