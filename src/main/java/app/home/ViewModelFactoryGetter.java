/*
 * Picks the ViewModelProvider factory for a lazily created view model. It uses the resolved
 * owner's default factory when the owner provides one, and otherwise the captured fragment's
 * default factory. In HomeFragment the owner is the fragment itself, so the factory comes from the
 * override in HiltVbVmFragmentB.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;
    public final kotlin.Lazy $owner$delegate;

    public ViewModelFactoryGetter(Fragment fragment, kotlin.Lazy owner) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        // The shared Lazy gives the same owner that the store and extras getters use, so all three
        // agree.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner falls through to the fragment's factory, just as an
            // owner without defaults does.
            if (factory != null) {
                return factory;
            }
        }

        // Falls back to the fragment's own factory
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
