/*
 * Supplies the ViewModelProvider.Factory when the view model is created. It resolves the same lazy
 * owner as the store and extras providers. When that owner is the fragment passed in, as
 * HomeFragment2 wires it, both paths end at that fragment's own factory.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // This may be the first read of the Lazy, so the owner can be created at this point.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // Prefers the owner's factory; an owner not implementing HasDefaultViewModelProviderFactory, or one returning null, falls
        // back to this fragment's default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        return defaultViewModelProviderFactory == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
