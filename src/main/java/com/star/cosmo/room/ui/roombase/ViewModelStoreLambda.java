/*
 * Initializer of the lazy store owner. It invokes the wrapped FragmentOwnerLambda and casts the
 * result to ViewModelStoreOwner, so the fragment itself becomes the owner that the view model
 * lookup uses.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreLambda(FragmentOwnerLambda ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
