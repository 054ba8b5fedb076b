/*
 * Returns the ViewModelStore of the shared store owner, resolving the owner Lazy on first call.
 * The fragment's view model is kept in that store and reused from it.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreLazy(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
