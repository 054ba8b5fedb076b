package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.datastore.preferences.protobuf.b1_2;
import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseLoadingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import al.b_2;
import viewmodel.BaseViewModel;

/**
 * Hilt base for view-binding fragments; supplies the component, the wrapped context and injection
 * on attach.
 */
public abstract class HiltVbVmFragmentA<VB extends g2.a_2, VM extends BaseViewModel> extends BaseLoadingFragment<VB, VM> implements b_2 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean contextChecked;
   /**
    * Volatile so the unlocked null check in c() never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   // Creates the component manager once, with double-checked locking
   @Override
   public final Object c() {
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
      // Null only while there is no host context and contextChecked is false; otherwise the
      // wrapper, built on demand.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return yk.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      // Built once and kept, so any later attach must come from the same activity, which onAttach
      // checks.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         boolean checked = wk.a_2.a(super.getContext());
         this.contextChecked = checked;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is false only when a wrapper exists and its activity differs from the one now
      // attaching.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      b1_2.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both onAttach overloads can run for one attach; the flag keeps injection to a single call.
      if (!this.injected) {
         this.injected = true;
         MainFragmentInjector injector = (MainFragmentInjector) this.c();
         // Only MainFragment may extend this class; the cast fails for any other subclass.
         MainFragment fragment = (MainFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get the wrapper as context; each call makes a new wrapper.
      ViewComponentManager$FragmentContextWrapper wrapper = new ViewComponentManager$FragmentContextWrapper(inflater, this);
      return inflater.cloneInContext((Context) wrapper);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MainFragmentInjector injector = (MainFragmentInjector) this.c();
         MainFragment fragment = (MainFragment) this;
         injector.inject();
      }
   }
}
