/*
 * Chooses the factory that builds the online page's view model, asking the shared lazy owner first
 * and falling back to the fragment's own default factory.
 */
package app.room.rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;
    public final kotlin.Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy provider) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The owner's factory is used only when the owner implements
        // HasDefaultViewModelProviderFactory and returns one. Otherwise the fragment's default is
        // used and checked to be non-null, so invoke never returns null.
        ViewModelProvider.Factory default_view_model_provider_factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (default_view_model_provider_factory == null) {
            default_view_model_provider_factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(default_view_model_provider_factory, "defaultViewModelProviderFactory");
        }
        return default_view_model_provider_factory;
    }
}
