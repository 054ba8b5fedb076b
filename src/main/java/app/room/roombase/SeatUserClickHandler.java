/*
 * Seat callback for the seat manager dialog. When invoked, it shows an input popup for the name of
 * the seat captured at construction, with the value 2.
 */
package app.room.roombase;

import manager.InputPopupManager;
import com.star.cosmo.room.bean.SeatBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatUserClickHandler extends Lambda implements Function1 {
    public final SeatBean seat;

    public SeatUserClickHandler(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object value) {
        SeatBean it = (SeatBean) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The name comes from the captured seat, not from the argument. String.valueOf turns a
        // null name into "null".
        InputPopupManager.showPopup(String.valueOf(this.seat.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
