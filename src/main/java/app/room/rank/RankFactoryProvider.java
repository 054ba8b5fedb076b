/*
 * Chooses the ViewModelProvider.Factory for RankFragment's view model: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory.
 */
package app.room.rank;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RankFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;
    public final kotlin.Lazy ownerHolder;

    public RankFactoryProvider(Fragment fragment, kotlin.Lazy ownerHolder) {
        super(0);
        this.fragment = fragment;
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerHolder.getValue());
        HasDefaultViewModelProviderFactory extras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory;
        if (extras != null) {
            factory = extras.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // For RankFragment the owner is the fragment itself, so this branch returns the fragment's
        // factory. The fallback runs only for an owner without a default factory or one that
        // returns null.
        if (factory != null) {
            return factory;
        }
        ViewModelProvider.Factory result = fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment's default factory is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "defaultViewModelProviderFactory");

        return result;
    }
}
