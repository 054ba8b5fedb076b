/*
 * Zero-argument function that returns the fragment it was built with. BaseRoomFragment wraps it in
 * ViewModelOwnerProvider, so that fragment becomes its own view model owner.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
