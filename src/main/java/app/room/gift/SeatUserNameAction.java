/*
 * Lambda that sends the name of the SeatBean captured at construction to UserNameSender, with type
 * 2. The SeatBean it is invoked with must be non-null, but it is otherwise ignored.
 */
package app.room.gift;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatUserNameAction extends Lambda implements Function1 {
    public final SeatBean $seatBean;

    public SeatUserNameAction(SeatBean seatBean) {
        super(1);
        this.$seatBean = seatBean;
    }

    @Override
    public final Object invoke(Object seatBean) {
        SeatBean seatBean2 = (SeatBean) seatBean;
        Intrinsics.checkNotNullParameter(seatBean2, "it");
        UserNameSender.send(String.valueOf(this.$seatBean.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
