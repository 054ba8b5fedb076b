/*
 * Handles a room id for a seat action. If the id equals the fragment's current room, it shows a
 * toast. Otherwise it asks RoomJoiner to join that room from the fragment's activity, passing an
 * ExitRoomAction2 that carries the current and target ids.
 */
package app.room.roombase;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import roomjoin.RoomJoiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class SeatJoinHandler extends Lambda implements Function1 {
    public final PartyRoomFragment roomFragment;
    /**
     * The seat index is stored at construction but is not read by invoke.
     */
    public final int seatIndex;

    public SeatJoinHandler(PartyRoomFragment roomFragment, int i) {
        super(1);
        this.roomFragment = roomFragment;
        this.seatIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; its int value is the target room id.
        int id = ((Number) obj).intValue();

        int currentRoomId = roomFragment.getRoomEngine();
        // For example, with current room 101, an id of 101 only shows the toast, while 202 joins
        // with (fragment, 101, 202).
        if (currentRoomId == id) {
            ToastUtil.show("你已在房间中");
        } else {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            FragmentActivity activity = roomFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            RoomJoiner.Companion.getInstance().joinRoom(activity, id, new ExitRoomAction2(roomFragment, currentRoomId, id));
        }
        return Unit.INSTANCE;
    }
}
