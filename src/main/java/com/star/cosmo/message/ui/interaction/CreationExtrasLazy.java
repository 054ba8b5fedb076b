/*
 * Supplies the CreationExtras used when the fragment's ViewModel is built, reading them from the
 * lazily resolved store owner. If that owner also provides default ViewModel provider settings,
 * its default extras are returned; otherwise the empty extras singleton is returned.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLazy extends Lambda implements Function0 {
   public final Lazy owner;

   public CreationExtrasLazy(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      // getValue resolves the shared owner Lazy, so the first call here may run the owner producer
      // chain.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null);
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
