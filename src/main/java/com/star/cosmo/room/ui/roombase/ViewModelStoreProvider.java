package com.star.cosmo.room.ui.roombase;

/**
 * Resolves the shared owner lazily and returns that owner's store on each call.
 */
public final class ViewModelStoreProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 ownerLazy;

    public ViewModelStoreProvider(cm.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.d1_2.a(this.ownerLazy).getViewModelStore();
    }
}
