/*
 * Completes a game room exit. It logs the SDK code and message, exits the fragment's current room
 * through the view model, and saves the stored room id with the token as the fragment's next room.
 * It then finishes the host activity if the fragment is still attached.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class GameExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int roomId;
    public final String token;

    public GameExitRoomCallback(RoomBaseFragment roomBaseFragment, int roomId, String token) {
        this.fragment = roomBaseFragment;
        this.roomId = roomId;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        String token = this.token;
        com.blankj.utilcode.util.LogUtils.i(code, message);
        // The exit uses the fragment's own room id, while the constructor's roomId goes only into
        // nextRoom.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.nextRoom = new Pair<>(Integer.valueOf(this.roomId), token);
        Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
