/*
 * Supplies the CreationExtras for RankFragment's view model lazy. It reads the owner from a Lazy
 * shared with the store and factory providers, so the owner is resolved only once.
 */
package app.room.rank;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RankExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerHolder;

    public RankExtrasProvider(kotlin.Lazy ownerHolder) {
        super(0);
        this.ownerHolder = ownerHolder;
    }

    @Override
    public final Object invoke() {
        // The first getValue from any of the three providers resolves the owner, and later calls
        // reuse it.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerHolder.getValue());
        // An owner without a default factory gets androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE as its creation extras.
        HasDefaultViewModelProviderFactory extras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return extras != null ? extras.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
