/*
 * Completion callback for a voice-room action started with a StartRoomEvent and a room key. On
 * every call, whatever code arrives, it logs the code and message, exits the current room through
 * the view model, records the event's room id and the key as the fragment's pendingRoom, and
 * finishes the host activity if there is one.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import event.StartRoomEvent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEventCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final PartyRoomFragment roomFragment;

    public final StartRoomEvent roomEvent;

    /**
     * This key becomes the second half of the pendingRoom pair.
     */
    public final String roomKey;

    public RoomEventCallback(PartyRoomFragment partyRoomFragment, StartRoomEvent roomEvent, String str) {
        this.roomFragment = partyRoomFragment;
        this.roomEvent = roomEvent;
        this.roomKey = str;
    }

    @Override
    public final void onCallback(int code, String errMsg) {
        PartyRoomFragment roomFragment = this.roomFragment;
        // Each captured value is checked when the callback runs; a null fragment, event or key
        // throws here before anything is logged.
        Intrinsics.checkNotNullParameter(roomFragment, "this$0");
        StartRoomEvent roomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String roomKey = this.roomKey;
        Intrinsics.checkNotNullParameter(roomKey, "$it2");

        com.blankj.utilcode.util.LogUtils.i(code, errMsg);

        // The exit happens before pendingRoom is written, and both happen before the activity
        // finishes.
        roomFragment.getViewModel().exitRoom(roomFragment.getRoomEngine());

        // For example, a roomId of 88 and a key "k" give pendingRoom = (88, "k").
        roomFragment.pendingRoom = new Pair<>(roomEvent.roomId, roomKey);

        // getActivity is null once the fragment has detached, and then finish is skipped.
        Activity activity = roomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
