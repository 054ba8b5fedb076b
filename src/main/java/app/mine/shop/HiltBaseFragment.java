/*
 * Gives a BaseLoadingFragment subclass its Hilt component. c() builds a single
 * FragmentComponentManager on demand, getContext and onGetLayoutInflater hand out context wrappers
 * tied to this fragment, getDefaultViewModelProviderFactory returns Hilt's fragment factory, and
 * attaching triggers injection. The wrapper is made once and kept, and injectionDone is shared by
 * the Activity and Context onAttach overloads so inject5 is called once. The component is cast to
 * InjectListener and this to DecorationTabFragment, so any other subclass throws
 * ClassCastException on attach.
 */
package app.mine.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injected;
  /**
   * volatile together with componentLock gives double-checked creation. The lock is taken only
   * while no manager exists, and the second null test stops two threads from each creating one.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injectionDone = false;

  @Override
  public final Object generatedComponent() {
    return c();
  }

  public final Object c() {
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
    // Returns null when there is no base context and injected is false; otherwise returns the
    // wrapper, created on first use.
    if (super.getContext() == null && !injected) {
        return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // injected is taken from FragmentGetContextFix for the base context. It controls whether
      // getContext still returns the wrapper once the base context is null.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A fragment re-attached to another activity fails here, because the kept wrapper still points
    // at the first activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      InjectListener injectListener = (InjectListener) c();
      DecorationTabFragment fragment = (DecorationTabFragment) this;
      injectListener.inject5();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated through it receive a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // Because Fragment.onAttach(Context) can itself invoke onAttach(Activity), the flag may
    // already be set here, and inject5 is then skipped.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      InjectListener injectListener = (InjectListener) c();
      DecorationTabFragment fragment = (DecorationTabFragment) this;
      injectListener.inject5();
    }
  }
}
