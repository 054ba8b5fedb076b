package app.home;

import androidx.fragment.app.d1_2;

/**
 * Returns the view model store of the owner held in $owner$delegate.
 */
public final class ViewModelStoreGetter extends pm.k_2 implements om.a_2 {
    public final cm.d_2 $owner$delegate;

    public ViewModelStoreGetter(cm.d_2 owner) {
        super(0);
        this.$owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(this.$owner$delegate).getViewModelStore();
    }
}
