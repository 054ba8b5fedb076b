package app.home;

import om.a_2;
import pm.k_2;

public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {

    public final a_2 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
