/*
 * Receives a number from the owner settings dialog's onModeChanged callback. It passes the
 * number's int value to RoomBaseViewModel.sendRoomCommand with the fragment's view model and
 * getRoomId.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

public final class OwnerTitleGiftLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnerRoomFragment fragment;

    public OwnerTitleGiftLambda(OwnerRoomFragment ownerRoomFragment) {
        super(1);
        this.fragment = ownerRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Number argument throws ClassCastException. A fractional value is truncated, so 2.7
        // becomes 2.
        int intValue = ((Number) o).intValue();
        BaseRoomFragment baseRoomFragment = this.fragment;
        RoomBaseViewModel.sendRoomCommand(baseRoomFragment.getViewModel(), baseRoomFragment.getRoomId(), intValue);
        return kotlin.Unit.INSTANCE;
    }
}
