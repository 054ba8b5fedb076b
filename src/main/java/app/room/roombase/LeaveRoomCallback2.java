/*
 * Called back after a room exit on a RoomBaseFragment: logs the callback's code and message, exits
 * the fragment's current room through its view model, records the event's room id with the user
 * id, then finishes the activity if the fragment is attached.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import event.StartRoomEvent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveRoomCallback2 implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * Holds the fragment, not an activity.
     */
    public final RoomBaseFragment roomBaseActivity;
    public final StartRoomEvent roomEvent;
    public final String userId;

    public LeaveRoomCallback2(RoomBaseFragment roomBaseFragment, StartRoomEvent roomEvent, String userId) {
        this.roomBaseActivity = roomBaseFragment;
        this.roomEvent = roomEvent;
        this.userId = userId;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.roomBaseActivity;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
        StartRoomEvent roomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$it2");
        com.blankj.utilcode.util.LogUtils.i(code, message);
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        // Unlike the BaseRoomFragment path, the pair goes into nextRoom rather than pendingRoom.
        roomBaseFragment.nextRoom = new Pair<>(Integer.valueOf(roomEvent.roomId), userId);
        Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
