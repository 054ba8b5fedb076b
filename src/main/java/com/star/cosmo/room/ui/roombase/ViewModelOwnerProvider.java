package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the provided object, which must implement ViewModelStoreOwner or invoke throws
 * ClassCastException.
 */
public final class ViewModelOwnerProvider extends pm.k_2 implements om.a_2 {
    public final om.a_2 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
