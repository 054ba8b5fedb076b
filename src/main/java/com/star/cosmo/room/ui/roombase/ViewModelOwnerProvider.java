/*
 * Adapts a FragmentProvider so that it returns its fragment as a ViewModelStoreOwner.
 * BaseRoomFragment wraps it in a lazy, so the owner is resolved once.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
