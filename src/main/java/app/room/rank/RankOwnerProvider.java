/*
 * Turns RankFragmentProvider's result into the ViewModelStoreOwner that RankFragment's ownerHolder
 * lazy resolves once; the cast throws if it is not an owner.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

public final class RankOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 provider;

    public RankOwnerProvider(RankFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
