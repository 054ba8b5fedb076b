/*
 * Gives the view model lazy the store of the shared owner. Since that owner is the online fragment
 * itself, its rank view model is kept in the fragment's own store.
 */
package app.room.rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ViewModelStoreProvider(kotlin.Lazy provider) {
        super(0);
        this.$owner$delegate = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        return owner.getViewModelStore();
    }
}
