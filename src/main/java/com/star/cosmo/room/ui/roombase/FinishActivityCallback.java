/*
 * Passed to EndLiveDialog by the room fragment. It rejects a null string through Kotlin's
 * parameter check and otherwise finishes the fragment's activity, ignoring the text.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class FinishActivityCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public FinishActivityCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
