/*
 * A one-argument Kotlin function that routes to RoomCommonActivity with the captured room id and
 * the received string as the room password.
 */
package app.home;

final public class RoomOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $roomId;

    public RoomOpenAction(int roomId) {
        super(1);
        this.$roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
        int roomId = this.$roomId;
        router.getClass();
        // Unlike the length-checked variant, this navigates even when the password string is
        // empty.
        router.build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).withString("extraRoomPwd", (String) obj).navigation();
        return kotlin.Unit.INSTANCE;
    }
}
