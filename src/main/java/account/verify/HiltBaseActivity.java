package account.verify;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.BaseViewModel;

/**
 * Base activity that builds its Hilt component lazily through c() and sends default ViewModel
 * creation through a wrapping factory.
 */
public abstract class HiltBaseActivity<VB extends g2.a_2,VM extends BaseViewModel>
        extends BaseLoadingActivity<VB, VM> implements al.b_2 {
    // Created lazily on first access to the generated component.
    public volatile ActivityComponentManager componentManager;
    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltBaseActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available, before onCreate runs.
        addOnContextAvailableListener(new RoomPaipaiFragment(this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override public final Object c() {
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
        return yk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
