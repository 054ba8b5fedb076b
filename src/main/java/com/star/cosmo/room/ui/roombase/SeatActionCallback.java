/*
 * Passed to SeatManagerDialog. It checks that the received seat is not null but uses the seat
 * captured at construction, opening InputPopupManager's popup with type 2 and that seat's user
 * name.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.bean.SeatBean;

import manager.InputPopupManager;

public final class SeatActionCallback extends Lambda implements Function1 {
    public final SeatBean seat;

    public SeatActionCallback(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((SeatBean) value, "it");
        InputPopupManager.showPopup(String.valueOf(this.seat.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
