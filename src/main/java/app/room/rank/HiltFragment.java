/*
 * Base fragment that gives Hilt a per-fragment component, injects it on first attach and serves a
 * Hilt-wrapped context and layout inflater, so views and view models can resolve injected objects.
 * It also turns the base loading fragment's binding steps into simpler hooks. createBinding calls
 * inflateBinding, and initViews stores mBinding before calling initView. The other two steps
 * forward to observeData and loadData, so subclasses override only the hooks they need.
 */
package app.room.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // This is set to true after the fragment is injected.
    public boolean injected = false;

    public boolean useWrappedContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Built lazily under double-checked locking; the volatile field keeps the unlocked read
        // from seeing a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the fragment has no context, and null is returned then.
        // The exception is useWrappedContext, taken from Hilt's fragment getContext flag, which
        // keeps handing out the wrapper.
        if (super.getContext() == null && !useWrappedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Creates the Hilt context wrapper around the fragment's context once
    public final void initContextWrapper() {
        // Built only once; a later attach keeps the first wrapper, which onAttach(Activity) checks
        // still belongs to the same activity.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            useWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning with the wrapper makes every view inflated by this fragment see the Hilt context
        // rather than the plain activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. Otherwise this
        // throws, because a retained fragment would keep a component tied to the old activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to a single run when both onAttach overloads are
        // called for one attach.
        if (!injected) {
            injected = true;
            RankFragmentInjector injector = (RankFragmentInjector) generatedComponent();
            HiltFragment fragment = (HiltFragment) this;
            injector.injectRankFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RankFragmentInjector injector = (RankFragmentInjector) generatedComponent();
            HiltFragment fragment = (HiltFragment) this;
            injector.injectRankFragment();
        }
    }

    /** The page's binding, kept under the name the rank pages read. */
    public VB mBinding;

    /** The page's binding; pages that override createBinding() instead leave this unused. */
    public VB inflateBinding() {
        // Reached only when a subclass overrides neither this nor createBinding; the exception
        // names the class.
        throw new IllegalStateException(getClass().getName() + " makes no binding");
    }

    /** Sets the page's views up once the binding exists. */
    public void initView(VB binding) {
    }

    /** Observes the view model's data. */
    public void observeData() {
    }

    /** Loads the page's data. */
    public void loadData() {
    }

    /** The base class shows this binding's view, then sets the views up, observes and loads. */
    @Override
    public VB createBinding() {
        return inflateBinding();
    }

    @Override
    public void initViews(VB binding) {
        // Stored before initView so hooks and observers that read mBinding find it set; the rank
        // list observers check that it is non-null.
        mBinding = binding;
        initView(binding);
    }

    @Override
    public void observeViewModel() {
        observeData();
    }

    @Override
    public void loadInitialData() {
        loadData();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models declared for Hilt get their
        // dependencies; other view models fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
