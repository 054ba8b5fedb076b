/*
 * Gives a loading fragment its own Hilt component and makes one call on it the first time the
 * fragment attaches. generatedComponent lazily creates a FragmentComponentManager. Both onAttach
 * overloads cast its component to Refreshable and call refresh, and the injected flag they share
 * keeps this to one call per instance. getContext and onGetLayoutInflater supply contexts wrapped
 * by FragmentComponentManager, the stored wrapper coming from ensureContextWrapper on first use.
 * Subclasses provide initView, initObserver and initData, reached through the base class hooks.
 */
package app.ui.relation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class HiltFriendsBaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unsynchronized null check in generatedComponent observes a manager only
     * after it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Set just before refresh is called in either onAttach overload, so a second attach never
     * calls it again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids the lock once a manager exists, and the
        // inner test prevents a second manager when two threads both saw null.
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
        // Null comes back only when no host context exists and the flag from ensureContextWrapper
        // is false; otherwise the wrapper is returned, built here if absent.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is wrapped around the default one, so this fragment's view
        // models are created through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean isHiltContext;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created at most once per instance; the flag is read from the same base context
            // straight after.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, it must resolve to the activity now attaching; any other
        // activity fails the check with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshableEntryPoint = (Refreshable) this.generatedComponent();
            // Type check only; the entry point takes no arguments
            FansFragment2 fragment = (FansFragment2) this;
            refreshableEntryPoint.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater((Bundle)savedInstanceState);
        // The cloned inflater uses a wrapped context, so views it inflates get a context tied to
        // this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity is the host, so
        // refresh has usually run there already and the check below skips it.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshableEntryPoint = (Refreshable) this.generatedComponent();
            // Type check only; the entry point takes no arguments
            FansFragment2 fragment = (FansFragment2) this;
            refreshableEntryPoint.refresh();
        }
    }

    /** The page's views are set up once its binding exists. */
    public abstract void initView(VB binding);

    /** Observes the view model's data. */
    public abstract void initObserver();

    /** Loads the page's data. */
    public abstract void initData();

    /** framework.BaseFragment's hooks run the page's own, in the same order. */
    @Override
    public void initViews(VB binding) {
        initView(binding);
    }

    @Override
    public void observeViewModel() {
        initObserver();
    }

    @Override
    public void loadInitialData() {
        initData();
    }
}
