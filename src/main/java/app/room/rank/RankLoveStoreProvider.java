package app.room.rank;

import androidx.fragment.app.d1_2;

/**
 * Returns the store of the held owner, so the view model lives in that owner's store.
 */
public final class RankLoveStoreProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 ownerHolder;

    public RankLoveStoreProvider(cm.d_2 ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(ownerHolder).getViewModelStore();
    }
}
