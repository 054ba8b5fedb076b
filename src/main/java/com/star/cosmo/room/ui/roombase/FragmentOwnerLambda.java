/*
 * Zero-argument function that returns the fragment it was built with. RoomBaseFragment wraps it in
 * ViewModelStoreLambda so that the fragment serves as the store owner of its view model.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
