/*
 * Base for MainFragment that ties a view-binding, view-model fragment to a Hilt component. The
 * component manager is built lazily and shared by every caller. The context wrapper is built once
 * from the fragment's real context; getContext then returns it, and it is also used when layout
 * inflaters are cloned. Both onAttach overloads build the wrapper and run injection only while the
 * injected flag is false. The Activity overload first checks that the fragment has not been
 * reattached to a different activity.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltVbVmFragmentA<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements GeneratedComponentManager<Object> {
   public FragmentContextWrapper contextWrapper;
   public boolean contextChecked;
   /**
    * Volatile, so a thread that sees a non-null manager in generatedComponent also sees it fully
    * built, without taking componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the first injection, so a later onAttach through either overload skips injecting
    * again.
    */
   public boolean injected = false;

   // Creates the component manager once, with double-checked locking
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
      // Returns null while the base context is null and contextChecked is false. Once
      // contextChecked is true, the existing wrapper is returned even after the base context is
      // gone, because contextChecked is only set after the wrapper has been built.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag comes from Hilt's getContext-fix setting for this context, and it decides what
         // getContext returns once the base context becomes null.
         boolean checked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.contextChecked = checked;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper left over from an earlier attach must belong to the activity now given. On first
      // attach there is no wrapper yet, so the check passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MainFragmentInjector injector = (MainFragmentInjector) this.generatedComponent();
         MainFragment fragment = (MainFragment) this;
         // The object returned by generatedComponent must implement MainFragmentInjector, or the
         // cast above throws; inject() is the single injection step.
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater is cloned around a context built by FragmentComponentManager for this
      // fragment, so views inflated through it get that context instead of the plain one.
      Context wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final void onAttach(Context context) {
      // Same attach path as the Activity overload, but without the same-activity check.
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MainFragmentInjector injector = (MainFragmentInjector) this.generatedComponent();
         MainFragment fragment = (MainFragment) this;
         injector.inject();
      }
   }
}
