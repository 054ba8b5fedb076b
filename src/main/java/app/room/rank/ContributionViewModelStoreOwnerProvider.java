/*
 * Turns the fragment producer into a view-model store owner by invoking it and casting the result.
 * The contribution fragment wraps this in a lazy, so the owner is resolved once.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ContributionViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public ContributionViewModelStoreOwnerProvider(ContributionFragmentProvider provider) {
        super(0);
        this.$ownerProducer = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
