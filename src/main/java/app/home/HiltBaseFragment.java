/*
 * A base fragment that joins pages to Hilt. It builds its FragmentComponentManager lazily and
 * hands out a Hilt context wrapper in place of the plain context. Injection runs through the
 * HomeFragmentInjector cast on the first attach. On create, subclasses marked @BindEventBus are
 * registered with EventBus, and on destroy the fragment unregisters. The base class's initViews
 * and loadInitialData hooks are routed to the abstract setupViews and loadData.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.annotation.BindEventBus;
import app.common.base.BaseLoadingFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one manager is built, even if
        // two threads race on the first call. Later calls skip the lock.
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
        // Returns null only while super has no context and componentAttached is false. When the
        // Hilt flag read in initContextWrapper sets componentAttached, the wrapper is still
        // returned after the base context is gone.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the standard default factory, so view models that need
        // injection can be built by the usual provider calls.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built from the context at the first attach and then kept. That is why
        // onAttach(Activity) checks that a later attach comes from the same activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On a repeat attach, the existing wrapper's activity must be the one now passed in. A
        // different activity fails the check with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads reach this point. The injected flag keeps injection to a single
        // run per instance.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper around it, so views inflated for this
        // fragment see the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment();
        }
    }

    /** The page's view binding, made when its view is created. */
    public abstract VB createBinding();

    /** Sets the views up once the binding exists. */
    public abstract void setupViews(VB binding);

    /** Observes the view model's data. */
    @Override
    public abstract void observeViewModel();

    /** Loads the page's data. */
    public abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages marked @BindEventBus receive events while they exist.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** The base class shows createBinding()'s view, then sets the views up and loads. */
    @Override
    public void initViews(VB binding) {
        setupViews(binding);
    }

    @Override
    public void loadInitialData() {
        loadData();
    }

    @Override
    public void onDestroy() {
        // Runs for every page, not only those marked @BindEventBus. It happens before super's
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
