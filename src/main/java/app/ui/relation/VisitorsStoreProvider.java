/*
 * Returns the view model store of the owner held in the shared lazy, so the visitors view model
 * lives in that owner's store.
 */
package app.ui.relation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class VisitorsStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public VisitorsStoreProvider(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
