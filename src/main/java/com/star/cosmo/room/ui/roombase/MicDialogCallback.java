/*
 * Completion callback for the mic queue dialog. After a non-null string arrives, the view model
 * reloads the apply seat list, whatever the string says.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class MicDialogCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public MicDialogCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        this.fragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
