package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.datastore.preferences.protobuf.b1_2;
import androidx.lifecycle.e1_2;

import al.b_2;
import app.common.base.BaseLoadingFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for fragments whose dependencies come from the Hilt component; injection runs at most once
 * per instance.
 */
public abstract class HiltBaseFragment<VB extends g2.a_2, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentAttached;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking; the volatile field lets the unlocked read see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned instead of a wrapper around
        // null.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final e1_2.b_2 getDefaultViewModelProviderFactory() {
        return yk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            componentAttached = wk.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper bound to another activity means the fragment was kept across activities, which
        // this check rejects.
        b1_2.b(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads may run for one attach; the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((Reloadable) c()).onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the fragment's wrapper as their context rather than the plain
        // activity context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((Reloadable) c()).onRetry();
        }
    }
}
