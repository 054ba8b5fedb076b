/*
 * Supplies the creation extras for the fragment's view model lazy. It resolves the shared owner
 * lazy, which BaseRoomFragment points at itself, and returns that owner's default creation extras
 * when the owner offers a default factory.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final kotlin.Lazy ownerLazy;

    public ViewModelExtrasProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner once, and the store, extras and factory
        // providers then share that same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
