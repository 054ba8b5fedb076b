/*
 * Passed to the config sheet as onModeChanged. It forwards the int it receives, together with the
 * fragment's room id, to RoomBaseViewModel.sendRoomCommand.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class SeatIndexCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public SeatIndexCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = ((Number) value).intValue();
        BaseRoomFragment roomFragment = this.fragment;
        RoomBaseViewModel.sendRoomCommand(roomFragment.getViewModel(), roomFragment.getRoomId(), mode);
        return Unit.INSTANCE;
    }
}
