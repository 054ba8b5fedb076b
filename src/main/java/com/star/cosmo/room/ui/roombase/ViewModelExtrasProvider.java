package com.star.cosmo.room.ui.roombase;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default creation extras when it has a default factory.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final cm.d_2 ownerLazy;

    public ViewModelExtrasProvider(cm.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.d1_2.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory falls back to m1.a_2.a_3.b.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
    }
}
