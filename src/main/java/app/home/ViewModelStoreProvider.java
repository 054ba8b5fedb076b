package app.home;

import androidx.fragment.app.d1_2;

import cm.d_2;
import om.a_2;
import pm.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {

    public final d_2 lazy;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(lazy).getViewModelStore();
    }
}
