/*
 * Base for Hilt-injected activities that adapts BaseLoadingActivity's hooks to a smaller set of
 * abstract methods. A context-available listener injects once through the lazily built component.
 * createBinding, initView and observeData are final and forward to the abstract hooks in a fixed
 * order. Subclasses can skip the default status bar setup by overriding useImmersiveBar.
 */
package square.recommend;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class BasePosterActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * PosterInjectListener sets this so injection happens once, on the first context-available
     * callback.
     */
    public boolean injected = false;

    public BasePosterActivity() {
        addOnContextAvailableListener(new PosterInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one ActivityComponentManager is
        // created, even if threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // The first commit's screen hooks of this base, run by framework.BaseActivity's: the screen
    // makes its binding, sets up its views, then loads its data, and observes its view models.
    public abstract VB createViewBinding();

    public abstract void initViews(VB binding);

    public abstract void initData();

    public abstract void observeViewModel();

    /** A screen that sets up the status bar itself (ImmersionBar) answers true. */
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public final VB createBinding() {
        return createViewBinding();
    }

    @Override
    public final void initView(VB binding) {
        // initData runs only after initViews, so data loading can assume the views are already
        // bound.
        initViews(binding);
        initData();
    }

    @Override
    public final void observeData() {
        observeViewModel();
    }

    @Override
    public void initStatusBar() {
        // When useImmersiveBar returns true, the base's status bar setup is skipped completely,
        // and the subclass must handle the bar itself.
        if (!useImmersiveBar()) {
            super.initStatusBar();
        }
    }

    public final VB getViewBinding() {
        return getBinding();
    }

    public final LoadingWeakReference getLoadingDialog() {
        return getLoadingRef();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models obtained through this activity can be
        // created by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
