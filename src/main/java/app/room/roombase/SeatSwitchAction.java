/*
 * Handles a chosen room id for a RoomBaseFragment: the same id as the current room only shows the
 * already-in-room toast, and a different id goes to RoomJoiner.joinRoom along with an
 * ExitRoomAction that carries only the fragment and the new room id.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import roomjoin.RoomJoiner;
import toast.ToastUtil;

public final class SeatSwitchAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseFragment fragment;

    public SeatSwitchAction(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Unit invoke(Integer roomId) {
        int intValue = roomId.intValue();
        RoomBaseFragment fragment = this.fragment;
        if (fragment.getRoomId() == intValue) {
            ToastUtil.show("你已在房间中");
        } else {
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // this branch needs an attached fragment.
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            RoomJoiner.getInstance().joinRoom(requireActivity, intValue, new ExitRoomAction(fragment, intValue));
        }
        return Unit.INSTANCE;
    }
}
