/*
 * Assigned to RoomConfigDialog.onModeChanged. It passes the integer it receives, together with the
 * fragment's view model and room id, to the static RoomBaseViewModel.sendRoomCommand.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleUserLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleUserLambda(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int setting = ((Number) value).intValue();
        RoomBaseFragment roomFragment = fragment;
        RoomBaseViewModel.sendRoomCommand(roomFragment.getViewModel(), roomFragment.getRoomId(), setting);
        return Unit.INSTANCE;
    }
}
