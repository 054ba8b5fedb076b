/*
 * Assigned to RoomConfigDialog.onNoticeChanged. When invoked with a non-null String, it ignores
 * the content and calls destroyRoom on the fragment's view model.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleRefreshLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleRefreshLambda(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
