/*
 * One-argument action that opens the common room route for the room id captured at construction.
 */
package app.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

public final class RoomCommonNavAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final int $roomId;

    public RoomCommonNavAction(int roomId) {
        super(1);
        this.$roomId = roomId;
    }

    @Override
    public final Unit invoke(String str) {
        // The string argument must be non-null, but it is otherwise unused.
        Intrinsics.checkNotNullParameter(str, "it");
        // Navigates with no context argument, and passes the room id as "extraRoomId".
        RouteNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        return Unit.INSTANCE;
    }
}
