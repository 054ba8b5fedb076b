package app.home;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.q_2;

import cm.d_2;
import om.a_2;
import pm.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {

    public final d_2 lazy;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        h1_2 storeOwner = d1_2.a(lazy);
        // Owners that don't implement q_2 supply no default extras, so a fixed fallback is
        // returned instead.
        q_2 hasDefaultCreationExtras = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
        return hasDefaultCreationExtras != null ? hasDefaultCreationExtras.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
    }
}
