package app.room.roombase;

/**
 * Menu callback. It ignores its argument and opens the room menu.
 */
public final class GuestTitleRankLambda extends pm.k_2 implements om.l_2 {

    public final GuestRoomFragment fragment;

    public GuestTitleRankLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.showRoomMenu();
        return cm.p_2.a;
    }
}
