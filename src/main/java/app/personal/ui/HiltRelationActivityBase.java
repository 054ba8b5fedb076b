/*
 * Abstract activity base with the same Hilt wiring and hook mapping as the profile base. Here the
 * constructor registers ProfileInjectionListener, which casts the owner to
 * PersonalHomePageActivity and calls ActivityInjector. The component manager is created lazily and
 * only once. observeData runs observeViewModels before requestInitialData.
 */
package app.personal.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.star.cosmo.common.ktx.LoadingWeakReference;

import viewmodel.BaseViewModel;

public abstract class HiltRelationActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager, ScreenHooks<VB> {
    /**
     * Double-checked creation in generatedComponent relies on volatile plus the lock to build a
     * single manager.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    /**
     * Flipped by ProfileInjectionListener on its first run, so injection happens only once.
     */
    public boolean injected = false;

    public HiltRelationActivityBase() {
        // The listener is added during construction, before the context-available callback can
        // fire.
        addOnContextAvailableListener(new ProfileInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models requested here
        // are built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's binding, as its hooks name it. */
    public final VB getMBinding() {
        return getBinding();
    }

    /** The screen's loading dialog, as its hooks name it. */
    public final LoadingWeakReference getLoadingView() {
        return getLoadingRef();
    }

    @Override
    public final VB createBinding() {
        return inflateBinding();
    }

    @Override
    public final void initView(VB binding) {
        setupViews(binding);
    }

    @Override
    public final void observeData() {
        // observeViewModels runs first, so observers already exist when requestInitialData starts.
        observeViewModels();
        requestInitialData();
    }
}
