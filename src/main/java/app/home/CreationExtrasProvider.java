/*
 * Supplies the CreationExtras used when a view model is created. It resolves the shared, lazily
 * made store owner and asks it for its default extras, using CreationExtras.Empty when the owner
 * has none to give.
 */
package app.home;


import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here may be the first access, so the owner can come into being at this
        // call rather than when the provider was built.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
        // Owners that don't implement HasDefaultViewModelProviderFactory supply no default extras, so a fixed fallback is
        // returned instead.
        HasDefaultViewModelProviderFactory hasDefaultCreationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return hasDefaultCreationExtras != null ? hasDefaultCreationExtras.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
