/*
 * Callback handed to SortMicDialog from the bottom bar's manage button. When invoked with a
 * non-null String it ignores the content and calls refreshRoomData on the fragment's view model.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftPanelCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public GiftPanelCallback(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        fragment.getViewModel().refreshRoomData();
        return Unit.INSTANCE;
    }
}
