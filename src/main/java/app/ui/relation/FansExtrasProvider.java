package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;
import internal.Lambda;
import runtime.Lazy;
import viewmodel.CreationExtras;

public final class FansExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public FansExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);

        // Owners with a default factory supply their own creation extras; any other owner gets the
        // empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
