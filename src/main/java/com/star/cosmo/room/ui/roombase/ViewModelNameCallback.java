/*
 * Passed to the config sheet as onNoticeChanged. A non-null string triggers refreshRoomInfo on the
 * fragment's view model, and the text itself is not used.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ViewModelNameCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public ViewModelNameCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        this.fragment.getViewModel().refreshRoomInfo();
        return Unit.INSTANCE;
    }
}
