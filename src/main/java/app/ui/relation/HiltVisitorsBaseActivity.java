/*
 * Gives a loading activity a lazily created Hilt activity component and routes its default view
 * model factory through Hilt's activity factory. The constructor registers
 * VisitorsActivityInjector, which sets this class's injected flag and makes the one call on the
 * component.
 */
package app.ui.relation;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltVisitorsBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only VisitorsActivityInjector reads and sets this, so that reload is called once.
     */
    public boolean injected = false;

    public HiltVisitorsBaseActivity() {
        super();
        // Added during construction so the listener already exists when the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new VisitorsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation keeps concurrent callers from building two managers, and the
        // volatile field makes the unlocked read safe to rely on.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
