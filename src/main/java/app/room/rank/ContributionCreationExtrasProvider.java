package app.room.rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default creation extras when it implements HasDefaultViewModelProviderFactory.
 * Otherwise it falls back to a fixed value.
 */
public final class ContributionCreationExtrasProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 $owner$delegate;

    public ContributionCreationExtrasProvider(cm.d_2 provider) {
        super(0);
        this.$owner$delegate = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
    }
}
