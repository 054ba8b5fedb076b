package app.room.rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Prefers the owner's default factory. If the owner offers none, it uses the fragment's own
 * default factory. Because the owner here is the fragment, both paths resolve to the fragment's
 * factory.
 */
public final class ViewModelFactoryProvider extends pm.k_2 implements om.a_2 {
    public final Fragment $this_viewModels;
    public final cm.d_2 $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, cm.d_2 provider) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory default_view_model_provider_factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (default_view_model_provider_factory == null) {
            default_view_model_provider_factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            pm.j_2.e(default_view_model_provider_factory, "defaultViewModelProviderFactory");
        }
        return default_view_model_provider_factory;
    }
}
