/*
 * Callback given to SeatManagerDialog for a tapped seat. When invoked, it null-checks the SeatBean
 * it receives and opens the input popup in mode 2, seeded with the stored seat's user name.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import manager.InputPopupManager;

public final class SeatKickLambda extends Lambda implements Function1 {
    public final SeatBean seatBean;

    public SeatKickLambda(SeatBean seatBean) {
        super(1);
        this.seatBean = seatBean;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((SeatBean) value, "it");
        InputPopupManager.showPopup(String.valueOf(seatBean.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
