/*
 * A one-argument Kotlin function that routes to RoomCommonActivity with the captured room id and
 * the received password, but only when the password is non-empty; otherwise it just returns Unit.
 */
package app.home;

import app.account.sms.RouteNavigator;

final public class RoomOpenIfNotEmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $roomId;

    public RoomOpenIfNotEmptyAction(int roomId) {
        super(1);
        this.$roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() > 0) {
            RouteNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).withString("extraRoomPwd", it).navigation();
        }
        return kotlin.Unit.INSTANCE;
    }
}
