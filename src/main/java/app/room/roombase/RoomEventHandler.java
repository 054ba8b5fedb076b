/*
 * Handles one string command, in the opposite order from RoomCommandHandler. "leave_seat" makes
 * the fragment's voice room leave the seat with an empty callback, and "open_mic" toggles the
 * microphone through RoomManager. Other strings do nothing, and null throws.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import app.room.dialog.RoomActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.gift.RoomManager;

public final class RoomEventHandler extends Lambda implements Function1 {
    public final BaseRoomFragment roomFragment;

    public RoomEventHandler(BaseRoomFragment roomFragment, int i) {
        super(1);
        // Only the fragment is kept; the int constructor argument is not stored.
        this.roomFragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "str");
        // At most one of the two equality tests can match a given string, so the order does not
        // change the result.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            roomFragment.getVoiceRoom().leaveSeat(new callback.EmptyActionCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.instanceHolder.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
