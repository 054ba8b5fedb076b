package app.home;

final public class RoomOpenAction extends pm.k_2 implements om.l_2 {
    public final int $roomId;

    public RoomOpenAction(int roomId) {
        super(1);
        this.$roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Opens the room for the captured id whatever string arrives, an empty one included.
        pm.j_2.f((String) obj, "it");
        e3.a_2 router = e3.a_2.b();
        int roomId = this.$roomId;
        router.getClass();
        e3.a_2.a("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
        return cm.p_2.a;
    }
}
