/*
 * Turns the fragment supplier's result into the ViewModelStoreOwner held by RankLoveFragment's
 * ownerHolder lazy; the cast throws if the object is not an owner.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

public final class RankLoveOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 provider;

    public RankLoveOwnerProvider(RankLoveFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
