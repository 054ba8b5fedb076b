/*
 * Abstract fragment base that joins Hilt to a loading fragment. On attach it builds a Hilt context
 * wrapper around the host context, then injects once through the lazily created component. That
 * component must implement ProfileFragmentInjector, and the fragment itself must be a
 * PersonalInfoFragment. getContext and the layout inflater both hand out the wrapped context.
 */
package app.personal.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewmodel.BaseViewModel;

public abstract class HiltProfileFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone; it is
     * true when FragmentGetContextFix is disabled for that context.
     */
    public boolean injectedContext;
    /**
     * Together with the lock, volatile lets generatedComponent create the fragment component
     * manager only once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the fix is enabled, there is no host context and
        // null is returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper and reads the flag; later calls keep both
            // unchanged.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to the activity now attaching; a different
        // activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag limits member injection to a single run, even if both onAttach
        // overloads are called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // These casts throw unless the component implements ProfileFragmentInjector and this
        // fragment is a PersonalInfoFragment.
        ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
        PersonalInfoFragment fragment = (PersonalInfoFragment) this;
        injector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so inflated views receive the wrapped
        // context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the check that the activity matches.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
        PersonalInfoFragment fragment = (PersonalInfoFragment) this;
        injector.inject();
    }
}
