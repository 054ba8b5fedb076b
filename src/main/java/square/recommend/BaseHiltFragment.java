/*
 * Base for Hilt-injected fragments. Attaching, through either onAttach overload, builds a context
 * wrapper tied to the fragment, then injects once through the generated component. getContext and
 * onGetLayoutInflater hand out that Hilt-aware context instead of the plain host context. The
 * component manager is created lazily under a lock and shared by every later generatedComponent
 * call.
 */
package square.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import androidx.viewbinding.ViewBinding;
import app.square.ui.SquareFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseLoadingFragment<VB, BaseViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that injectSquareFragment runs once, even when
     * attaching passes through both overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Before the first attach the host context is null and no wrapper exists, so this returns
        // null rather than building a wrapper around nothing.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once and then reused, so every later getContext call returns
            // the same object.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the host context: when the framework flag reports the fix as
            // disabled, getContext never goes back to returning null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must point at the same activity. Re-attaching
        // the fragment to a different activity fails this check rather than reusing a stale
        // context.
        Preconditions.checkState(
            currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((SquareFragmentInjector) this.generatedComponent()).injectSquareFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // This is the same once-only guard as in onAttach(Activity), so whichever overload runs
        // first performs the injection.
        if (!this.injected) {
            this.injected = true;
            ((SquareFragmentInjector) this.generatedComponent()).injectSquareFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see the Hilt wrapper as their context, so they can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
