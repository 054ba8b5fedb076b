/*
 * Handles the voice SDK's result when a party room fragment switches to another party room. It
 * logs the code and message, exits the fragment's current room through the view model, and stores
 * the target room id with its token as the fragment's pending room. It then finishes the host
 * activity. The result code does not change these steps.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class PartyEnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PartyRoomFragment fragment;
    public final PartyListBean.Room room;
    public final String token;

    public PartyEnterRoomCallback(PartyRoomFragment partyRoomFragment, PartyListBean.Room room, String token) {
        this.fragment = partyRoomFragment;
        this.room = room;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        PartyRoomFragment partyRoomFragment = this.fragment;
        PartyListBean.Room room = this.room;
        String token = this.token;
        com.blankj.utilcode.util.LogUtils.i(code, message);
        // Leave the current room and remember the target room before closing the screen
        partyRoomFragment.getViewModel().exitRoom(partyRoomFragment.getRoomId());
        partyRoomFragment.pendingRoom = new Pair<>(Integer.valueOf(room.getRoom_id()), token);
        // getActivity() is null if the fragment has been detached, and in that case nothing is
        // finished.
        Activity activity = partyRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
