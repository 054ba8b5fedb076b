/*
 * Returns the ViewModelStore of the owner in RankFragment's shared lazy, where its RankViewModel
 * is kept and reused.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;


public final class RankStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerHolder;

    public RankStoreProvider(kotlin.Lazy ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerHolder.getValue()).getViewModelStore();
    }
}
