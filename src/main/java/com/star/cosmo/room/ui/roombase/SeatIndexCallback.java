package com.star.cosmo.room.ui.roombase;

/**
 * Switches this room's seat mode to the value reported by the config dialog.
 */
public final class SeatIndexCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public SeatIndexCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = ((Number) value).intValue();
        BaseRoomFragment roomFragment = this.fragment;
        RoomBaseViewModel.switchSeatMode(roomFragment.getViewModel(), roomFragment.getRoomId(), mode);
        return cm.p_2.a;
    }
}
