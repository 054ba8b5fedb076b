/*
 * Chooses the factory used to create the fragment's ViewModel. It prefers the default factory of
 * the resolved store owner when that owner provides one. Otherwise it falls back to the fragment's
 * own default factory, which the fragment passed in here supplies.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLazy extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public ViewModelFactoryLazy(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null);
      // When the owner is not a HasDefaultViewModelProviderFactory, factory is null at this point
      // and the fragment fallback below takes over.
      ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }
}
