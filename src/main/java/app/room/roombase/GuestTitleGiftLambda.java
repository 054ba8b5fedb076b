package app.room.roombase;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

/**
 * Room-command callback for the guest screen.
 */
public final class GuestTitleGiftLambda extends pm.k_2 implements om.l_2 {

    public final GuestRoomFragment fragment;

    public GuestTitleGiftLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number, or this cast throws. Its int value is sent together with
        // getRoomEngine().
        int intValue = ((Number) o).intValue();
        PartyRoomFragment partyRoomFragment = this.fragment;
        RoomBaseViewModel.sendRoomCommand(partyRoomFragment.getViewModel(), partyRoomFragment.getRoomEngine(), intValue);
        return cm.p_2.a;
    }
}
