/*
 * Resolves the shared owner Lazy and returns that owner's ViewModelStore, which holds the view
 * model and keeps it for as long as the store lives.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;


public final class ViewModelStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ViewModelStoreGetter(kotlin.Lazy owner) {
        super(0);
        this.$owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
