package app.room.roombase;

/**
 * Apply-seat callback. It ignores its argument and reloads the apply-seat list.
 */
public final class OwnerBottomBarLambda extends pm.k_2 implements om.l_2 {

    public final OwnerRoomFragment fragment;

    public OwnerBottomBarLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.getViewModel().getApplySeatList();
        return cm.p_2.a;
    }
}
