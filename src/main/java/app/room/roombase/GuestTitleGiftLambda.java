/*
 * Receives a number from the settings dialog's onModeChanged callback. It passes the number's int
 * value to RoomBaseViewModel.sendRoomCommand, along with the fragment's view model and its
 * getRoomEngine value.
 */
package app.room.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

public final class GuestTitleGiftLambda extends Lambda implements Function1 {

    public final GuestRoomFragment fragment;

    public GuestTitleGiftLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Number argument throws ClassCastException. A Long or Double is narrowed by
        // intValue, so 3.9 becomes 3.
        int intValue = ((Number) o).intValue();
        PartyRoomFragment partyRoomFragment = this.fragment;
        RoomBaseViewModel.sendRoomCommand(partyRoomFragment.getViewModel(), partyRoomFragment.getRoomEngine(), intValue);
        return Unit.INSTANCE;
    }
}
