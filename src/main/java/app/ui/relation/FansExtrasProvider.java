/*
 * Supplies the creation extras for the fans view model: it resolves the owner held in the shared
 * lazy and returns that owner's default extras when it offers defaults, otherwise the empty
 * extras.
 */
package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FansExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public FansExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use, and later calls reuse the same owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
