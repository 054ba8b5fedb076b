/*
 * Assigned to RoomConfigDialog.onMicCountChanged. Whatever number it receives, it calls leaveRoom
 * on the fragment, which installs the float window lifecycle and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleFinishLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleFinishLambda(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        fragment.leaveRoom();
        return Unit.INSTANCE;
    }
}
