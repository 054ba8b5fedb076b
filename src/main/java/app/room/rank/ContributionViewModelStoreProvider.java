package app.room.rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the owner's ViewModelStore, which keeps the view model alive across configuration
 * changes.
 */
public final class ContributionViewModelStoreProvider extends pm.k_2 implements om.a_2 {
    public final cm.d_2 $owner$delegate;

    public ContributionViewModelStoreProvider(cm.d_2 provider) {
        super(0);
        this.$owner$delegate = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        return owner.getViewModelStore();
    }
}
