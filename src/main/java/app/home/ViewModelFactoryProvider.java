package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.q_2;

import cm.d_2;
import om.a_2;
import pm.k_2;

public final class ViewModelFactoryProvider extends k_2 implements a_2 {

    public final Fragment fragment;
    public final d_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        h1_2 storeOwner = d1_2.a(lazy);
        q_2 owner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
        // Prefers the owner's factory; an owner not implementing q_2, or one returning null, falls
        // back to this fragment's default factory.
        e1_2.b_2 defaultViewModelProviderFactory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        return defaultViewModelProviderFactory == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
