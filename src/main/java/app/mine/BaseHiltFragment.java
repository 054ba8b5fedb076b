/*
 * Base fragment that wires Hilt injection into the loading-fragment base class. A component
 * manager is created lazily under a lock and supplies the generated component. On attach, the base
 * context is wrapped, and the component is then cast to MineFragmentInjector to inject this
 * fragment, once per instance. getContext and onGetLayoutInflater hand out the Hilt-wrapped
 * context. The default ViewModel factory is routed through Hilt's fragment factory, so view models
 * obtained by default go through Hilt.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.mine.ui.MineFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even if the base context is gone.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    /**
     * Set on the first attach so injection runs at most once, even if both onAttach overloads run
     * or the fragment is attached again.
     */
    public boolean inject;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.inject = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller that finds no manager creates one, and
        // later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag off, this returns null, as an unattached fragment
        // does.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; later attaches keep this first wrapper, which is why onAttach(Activity)
            // checks that it still belongs to the new activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A re-attach to a different activity fails here, because the cached wrapper would still
        // resolve to the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.inject) {
            this.inject = true;
            // Assumes the concrete subclass is MineFragment and that its component implements
            // MineFragmentInjector; otherwise these casts throw ClassCastException.
            MineFragmentInjector injectable = (MineFragmentInjector) generatedComponent();
            MineFragment mineFragment = (MineFragment) this;
            injectable.injectMineFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same one-time injection as the Activity overload, but without the check on the cached
        // wrapper.
        if (!this.inject) {
            this.inject = true;
            MineFragmentInjector injectable = (MineFragmentInjector) generatedComponent();
            MineFragment mineFragment = (MineFragment) this;
            injectable.injectMineFragment();
        }
    }
}
