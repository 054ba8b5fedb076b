/*
 * Base activity that lets Hilt build its component and inject it. The constructor registers
 * VoiceRoomRankInjectionListener, which injects once the context is available. View models are
 * created through Hilt's factory wrapped around the default one.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    // This is set to true after the activity is injected.
    public boolean injected = false;

    public HiltActivity() {
        addOnContextAvailableListener(new VoiceRoomRankInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field keeps the unlocked read from seeing a
        // half-built manager, and the lock lets only one thread create it.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
