/*
 * Handles the voice SDK's result when a game room fragment switches to another party room. It logs
 * the code and message, exits the fragment's current room through its view model, and stores the
 * target room's id with its token as the fragment's next room. It then finishes the host activity.
 * The same steps run whatever code the SDK reports.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class GameEnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final PartyListBean.Room room;
    public final String token;

    public GameEnterRoomCallback(RoomBaseFragment roomBaseFragment, PartyListBean.Room room, String token) {
        this.fragment = roomBaseFragment;
        this.room = room;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        PartyListBean.Room room = this.room;
        String token = this.token;
        com.blankj.utilcode.util.LogUtils.i(code, message);
        // Leave the current room and remember the target room before closing the screen
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.nextRoom = new Pair<>(Integer.valueOf(room.getRoom_id()), token);
        // The activity is null when the fragment is not attached, so finish() runs only while it
        // has one.
        Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
