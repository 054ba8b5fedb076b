/*
 * Handles a chosen room id: if it equals the fragment's current room, the user gets a toast saying
 * they are already in the room; otherwise RoomJoiner joins the new room with the activity and an
 * ExitRoomLambda built from the fragment, the stored room id and the new id.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import roomjoin.RoomJoiner;
import toast.ToastUtil;

public final class SeatJoinAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BaseRoomFragment fragment;
    public final int currentRoomId;

    public SeatJoinAction(BaseRoomFragment roomActivity, int currentRoomId) {
        super(1);
        this.fragment = roomActivity;
        this.currentRoomId = currentRoomId;
    }

    @Override
    public final Unit invoke(Integer roomId) {
        int intValue = roomId.intValue();
        BaseRoomFragment fragment = this.fragment;
        // Example: with getRoomId() at 12, input 12 shows the toast and input 15 starts a join to
        // room 15.
        if (fragment.getRoomId() == intValue) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            RoomJoiner.getInstance().joinRoom(requireActivity, intValue, new ExitRoomLambda(fragment, this.currentRoomId, intValue));
        }
        return Unit.INSTANCE;
    }
}
