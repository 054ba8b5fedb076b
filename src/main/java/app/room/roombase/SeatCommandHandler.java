/*
 * Handles commands from the self seat dialog. "leave_seat" makes the local user leave their seat
 * through the voice room, and "open_mic" toggles the microphone through RoomManager. Any other
 * string does nothing.
 */
package app.room.roombase;

import callback.EmptyActionCallback;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import app.room.gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatCommandHandler extends Lambda implements Function1 {
    public final PartyRoomFragment fragment;

    public SeatCommandHandler(PartyRoomFragment fragment, int index) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "str");
        // The matches are exact. The two ifs are separate, but one string can satisfy at most one
        // of them.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getVoiceRoom().leaveSeat(new EmptyActionCallback());
        }

        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.instanceHolder.getInstance().toggleMicrophone();
        }

        return Unit.INSTANCE;
    }
}
