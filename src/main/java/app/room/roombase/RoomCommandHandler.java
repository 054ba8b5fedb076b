/*
 * Handles one string command from room UI code. "open_mic" toggles the microphone through the
 * RoomManager singleton, and "leave_seat" asks the fragment's voice room to leave the seat with an
 * empty callback. Any other string is ignored, and a null string throws in checkNotNullParameter.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import app.room.dialog.RoomActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.gift.RoomManager;

public final class RoomCommandHandler extends Lambda implements Function1 {
    public final BaseRoomFragment roomFragment;

    public RoomCommandHandler(BaseRoomFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The two tests are independent if statements, but one string can match at most one of
        // them.
        if (Intrinsics.areEqual(it, "open_mic")) {
            RoomManager.instanceHolder.getInstance().toggleMicrophone();
        }
        if (Intrinsics.areEqual(it, "leave_seat")) {
            roomFragment.getVoiceRoom().leaveSeat(new callback.EmptyActionCallback());
        }
        return Unit.INSTANCE;
    }
}
