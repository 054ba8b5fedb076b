/*
 * Handles the voice SDK's result when a user switches from a base room to another party room. It
 * logs the code and message, asks the fragment's view model to exit the current room, stores the
 * target room id with its token on the fragment, then finishes the host activity. The code is
 * never checked, so a failing result runs the same steps.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final BaseRoomFragment fragment;
    public final PartyListBean.Room room;
    public final String token;

    public EnterRoomCallback(BaseRoomFragment baseRoomFragment, PartyListBean.Room room, String token) {
        this.fragment = baseRoomFragment;
        this.room = room;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        BaseRoomFragment baseRoomFragment = this.fragment;
        PartyListBean.Room room = this.room;
        String token = this.token;
        com.blankj.utilcode.util.LogUtils.i(code, message);
        // Leave the current room and remember the target room before closing the screen
        baseRoomFragment.getViewModel().exitRoom(baseRoomFragment.getRoomId());
        baseRoomFragment.pendingRoom = new Pair<>(Integer.valueOf(room.getRoom_id()), token);
        // getActivity() returns null once the fragment is detached, and then finish() is skipped.
        Activity activity = baseRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
