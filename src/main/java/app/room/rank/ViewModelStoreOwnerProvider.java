/*
 * Turns the fragment producer into a view-model store owner by invoking it and casting the result.
 * The online fragment wraps this in a lazy so the owner is resolved once.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.$ownerProducer = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
