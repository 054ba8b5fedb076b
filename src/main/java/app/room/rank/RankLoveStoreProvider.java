/*
 * Gives the view model lazy the ViewModelStore of the shared owner, so RankLoveFragment's view
 * model lives as long as that store.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;


public final class RankLoveStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerHolder;

    public RankLoveStoreProvider(kotlin.Lazy ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerHolder.getValue()).getViewModelStore();
    }
}
