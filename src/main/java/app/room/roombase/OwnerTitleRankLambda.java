package app.room.roombase;

/**
 * Menu callback. It ignores its argument and opens the room menu.
 */
public final class OwnerTitleRankLambda extends pm.k_2 implements om.l_2 {

    public final OwnerRoomFragment fragment;

    public OwnerTitleRankLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.showRoomMenu();
        return cm.p_2.a;
    }
}
