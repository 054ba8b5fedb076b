/*
 * Ignores its argument and calls destroyRoom on the owner fragment's view model. The owner
 * settings dialog invokes it as its onNoticeChanged callback.
 */
package app.room.roombase;

public final class OwnerTitleTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnerRoomFragment fragment;

    public OwnerTitleTextLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.getViewModel().destroyRoom();
        return kotlin.Unit.INSTANCE;
    }
}
