package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the fragment to ViewModelStoreOwner, which every Fragment implements.
 */
public final class RankOwnerProvider extends pm.k_2 implements om.a_2 {

    public final om.a_2 provider;

    public RankOwnerProvider(RankFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
