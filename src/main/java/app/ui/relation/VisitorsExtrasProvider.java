/*
 * Supplies creation extras for the visitors view model. From the shared owner lazy it takes the
 * owner's default extras when the owner offers defaults, otherwise the empty extras.
 */
package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class VisitorsExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public VisitorsExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }


    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        // An owner without defaults maps to null here, which selects the empty extras below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
