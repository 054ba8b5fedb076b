package app.room.rank;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RankExtrasProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 ownerHolder;

    public RankExtrasProvider(cm.d_2 ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = d1_2.a(ownerHolder);
        // An owner without a default factory gets m1.a_2.a_3.b as its creation extras.
        HasDefaultViewModelProviderFactory extras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return extras != null ? extras.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
    }
}
