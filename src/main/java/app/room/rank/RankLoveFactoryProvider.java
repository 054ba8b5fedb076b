package app.room.rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Chooses the factory used to create the view model.
 */
public final class RankLoveFactoryProvider extends pm.k_2 implements om.a_2 {

    public final Fragment fragment;
    public final cm.d_2 ownerHolder;

    public RankLoveFactoryProvider(Fragment fragment, cm.d_2 ownerHolder) {
        super(0);
        this.fragment = fragment;
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = d1_2.a(ownerHolder);
        HasDefaultViewModelProviderFactory extras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory;
        if (extras != null) {
            factory = extras.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // The owner's default factory is preferred. The fragment's own factory is used only when
        // the owner has none or returns null.
        if (factory != null) {
            return factory;
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        pm.j_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
