/*
 * One-argument Kotlin function that ignores its argument, reloads the apply-seat list on the owner
 * fragment's view model, and returns Unit. It is passed to SortMicDialog.
 */
package app.room.roombase;

public final class OwnerBottomBarLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnerRoomFragment fragment;

    public OwnerBottomBarLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.getViewModel().getApplySeatList();
        return kotlin.Unit.INSTANCE;
    }
}
