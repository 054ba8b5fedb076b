/*
 * Runs when the voice SDK completes an exit request started by ExitRoomLambda. It logs the code
 * and message, then calls the view model's exitRoom with the stored state value rather than the
 * fragment's room id. It records the stored room id and token as the fragment's pending room and
 * finishes the activity when one is attached. The result code is not inspected.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class ExitRoomCallback2 implements TRTCVoiceRoomCallback.ActionCallback {
    public final BaseRoomFragment fragment;
    public final int roomId;
    public final int state;
    public final String token;

    public ExitRoomCallback2(BaseRoomFragment baseRoomFragment, int state, int roomId, String token) {
        this.fragment = baseRoomFragment;
        this.state = state;
        this.roomId = roomId;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        BaseRoomFragment baseRoomFragment = this.fragment;
        String token = this.token;
        com.blankj.utilcode.util.LogUtils.i(code, message);
        baseRoomFragment.getViewModel().exitRoom(this.state);
        baseRoomFragment.pendingRoom = new Pair<>(Integer.valueOf(this.roomId), token);
        Activity activity = baseRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
