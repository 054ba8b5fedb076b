package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends pm.k_2 implements om.a_2 {
    public final om.a_2 $ownerProducer;

    /**
     * The produced owner is cast to ViewModelStoreOwner; a producer returning anything else fails
     * on invoke.
     */
    public StoreOwnerProvider(FragmentOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
