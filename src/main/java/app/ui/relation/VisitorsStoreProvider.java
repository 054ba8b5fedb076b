package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;

import functions.Function0;
import internal.Lambda;
import runtime.Lazy;

public final class VisitorsStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public VisitorsStoreProvider(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The store is read from the shared owner lazy on each call, not cached here.
        return FragmentViewModelLazyKt.a(lazy).getViewModelStore();
    }
}
