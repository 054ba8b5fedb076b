package app.home;

import app.account.sms.RouteNavigator;

final public class RoomOpenIfNotEmptyAction extends pm.k_2 implements om.l_2 {
    public final int $roomId;

    public RoomOpenIfNotEmptyAction(int roomId) {
        super(1);
        this.$roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        pm.j_2.f(it, "it");
        // An empty string opens nothing. Any non-empty string opens the room for the captured id.
        if (it.length() > 0) {
            RouteNavigator.postcardFor("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        }
        return cm.p_2.a;
    }
}
