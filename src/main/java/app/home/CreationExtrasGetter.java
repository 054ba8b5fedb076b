package app.home;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies creation extras for the fragment's view model: the owner's own defaults when it offers
 * them.
 */
public final class CreationExtrasGetter extends pm.k_2 implements om.a_2 {
   public final cm.d_2 $owner$delegate;

   public CreationExtrasGetter(cm.d_2 owner) {
      super(0);
      this.$owner$delegate = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = d1_2.a(this.$owner$delegate);
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner that doesn't implement HasDefaultViewModelProviderFactory gets the empty extras
      // below.
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      // Falls back to empty creation extras when the owner provides no defaults
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
   }
}
