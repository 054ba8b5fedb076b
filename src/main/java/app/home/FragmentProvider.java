package app.home;

import androidx.fragment.app.Fragment;

import om.a_2;
import pm.k_2;

public final class FragmentProvider extends k_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
