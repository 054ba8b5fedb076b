/*
 * Ignores its argument and calls showRoomMenu on the owner fragment. The owner settings dialog
 * invokes it as onMicCountChanged.
 */
package app.room.roombase;

public final class OwnerTitleRankLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnerRoomFragment fragment;

    public OwnerTitleRankLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.showRoomMenu();
        return kotlin.Unit.INSTANCE;
    }
}
