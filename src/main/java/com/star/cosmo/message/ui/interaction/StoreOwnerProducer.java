/*
 * Turns the fragment producer into a ViewModelStoreOwner producer by invoking it and casting the
 * result. The cast fails if the producer returns something that is not a store owner.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProducer(FragmentHolder ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
