/*
 * Base fragment for room screens wired to Hilt. On attach it builds a Hilt context wrapper once
 * and runs injection once. getContext and the layout inflater then hand out that wrapper.
 * generatedComponent lazily creates one FragmentComponentManager under a lock. It also bridges
 * BaseLoadingFragment's initViews and loadInitialData to the abstract bindView and initRoom,
 * storing the binding in mBinding before bindView runs.
 */
package app.room.roombase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRoomFragment<VB extends ViewBinding,VM extends BaseViewModel> extends BaseLoadingFragment<VB,VM> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads set this flag before injecting, so injection happens once even if
     * both run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is built before injection, so the component sees a fragment whose context is
        // already wrapped.
        initContext();
        if (!injected) {
            injected = true;
            // The casts require the generated component to implement
            // RoomBaseDetailFragmentInjector and this fragment to be a BaseRoomFragment. Otherwise
            // attach throws ClassCastException.
            RoomBaseDetailFragmentInjector component = (RoomBaseDetailFragmentInjector) generatedComponent();
            BaseRoomFragment fragment = (BaseRoomFragment) this;
            component.injectRoomBaseDetailFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper fragWrapper = contextWrapper;

        // If a wrapper already exists but was built over another activity, for example when the
        // fragment outlives its activity and is attached again, checkState throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(fragWrapper == null || FragmentComponentManager.findActivity(fragWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            RoomBaseDetailFragmentInjector component = (RoomBaseDetailFragmentInjector) generatedComponent();
            BaseRoomFragment fragment = (BaseRoomFragment) this;
            component.injectRoomBaseDetailFragment();
        }
    }

    /**
     * This is true when the Hilt getContext fix is disabled for the host context. In that case
     * getContext returns the wrapper even once the host context is gone.
     */
    public boolean contextReady;

    /**
     * initContext builds this wrapper once per instance and reuses it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Once a host context has existed, a later null host context returns null only while the
        // fix is active.
        if (super.getContext() == null && !contextReady) {
            // No host context yet and the Hilt getContext fix is active.
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // initContext reads super.getContext() because the overridden getContext calls
            // initContext and would recurse. The null check keeps the first wrapper for the life
            // of the fragment.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt wrapper so views inflated through it receive a
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking on the volatile field ensures only one manager is ever built,
            // even when threads race.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, which stays its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /** The screen's views once its binding exists (framework.BaseFragment's initViews). */
    public abstract void bindView(VB binding);

    /** The screen's first data (framework.BaseFragment's loadInitialData). */
    public abstract void initRoom();

    /** The screen's binding as its code reads it (framework.BaseFragment's binding), set before bindView. */
    public VB mBinding;

    @Override
    public void initViews(VB binding) {
        // mBinding is assigned before bindView, so subclass code can read it from inside bindView.
        mBinding = binding;
        bindView(binding);
    }

    @Override
    public void loadInitialData() {
        // initRoom is the only work done at this step.
        initRoom();
    }
}
