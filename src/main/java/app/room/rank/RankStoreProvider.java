package app.room.rank;

import androidx.fragment.app.d1_2;

/**
 * Returns the held owner's store, which keeps the view model alive.
 */
public final class RankStoreProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 ownerHolder;

    public RankStoreProvider(cm.d_2 ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(ownerHolder).getViewModelStore();
    }
}
