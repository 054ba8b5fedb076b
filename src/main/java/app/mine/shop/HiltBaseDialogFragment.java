/*
 * Supplies Hilt wiring for a BaseLoadingFragment subclass. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so code using them
 * sees the component, swaps in Hilt's ViewModel factory, and asks the component to inject on first
 * attach. The context wrapper is created on attach and reused afterwards, and both onAttach
 * overloads share the injectionDone flag so injection runs once. The component is cast to
 * StoreInjector, so the subclass's component must implement that type.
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

public abstract class HiltBaseDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injected;
  /**
   * volatile, so the double-checked creation in c() publishes a fully built manager to other
   * threads; componentLock is taken only while no manager exists yet.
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
    // With no base context, this returns null while injected is false. Otherwise it returns the
    // wrapper, creating it if needed.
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
      // injected records whether FragmentGetContextFix is disabled for the base context. That
      // decides whether getContext keeps returning the wrapper once the base context is gone.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Attaching to a different activity while an old wrapper exists fails this check with
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      StoreInjector injector = (StoreInjector) c();
      StoreFragment fragment = (StoreFragment) this;
      injector.injectStore();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment's component instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(Context) may itself call onAttach(Activity), so injection can already be done
    // by the time this check runs.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      StoreInjector injector = (StoreInjector) c();
      StoreFragment fragment = (StoreFragment) this;
      injector.injectStore();
    }
  }
}
