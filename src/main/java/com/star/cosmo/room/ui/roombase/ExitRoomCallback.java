package com.star.cosmo.room.ui.roombase;

/**
 * Leaves the room through finishRoom; the index argument is ignored.
 */
public final class ExitRoomCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public ExitRoomCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        this.fragment.finishRoom();
        return cm.p_2.a;
    }
}
