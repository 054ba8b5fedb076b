package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import app.room.gift.InputPopupHelper;

/**
 * Opens the input popup prefilled with the stored seat's user name, not the name of the seat
 * passed in.
 */
public final class SeatActionCallback extends pm.k_2 implements om.l_2 {
    public final SeatBean seat;

    public SeatActionCallback(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object value) {
        pm.j_2.f((SeatBean) value, "it");
        InputPopupHelper.showInputWith(String.valueOf(this.seat.getUserName()), 2);
        return cm.p_2.a;
    }
}
