/*
 * Runs when the voice room's exit call reports back: it logs the result code and message, tells
 * the fragment's view model to leave the current room, records the target room id and user id as
 * the fragment's pending room, then finishes the hosting activity.
 */
package app.room.roombase;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PartyRoomFragment fragment;
    public final int currentRoomId;
    public final int targetRoomId;
    public final String userId;

    public ExitRoomCallback(PartyRoomFragment partyRoomFragment, int currentRoomId, int targetRoomId, String userId) {
        this.fragment = partyRoomFragment;
        this.currentRoomId = currentRoomId;
        this.targetRoomId = targetRoomId;
        this.userId = userId;
    }

    @Override
    public final void onCallback(int code, String message) {
        PartyRoomFragment partyRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$it2");
        // Nothing branches on code, so every result, whatever its value, runs the same steps
        // below.
        com.blankj.utilcode.util.LogUtils.i(code, message);
        partyRoomFragment.getViewModel().exitRoom(this.currentRoomId);
        partyRoomFragment.pendingRoom = new Pair<>(Integer.valueOf(this.targetRoomId), userId);
        Activity activity = partyRoomFragment.getActivity();
        // getActivity is null once the fragment is detached; pendingRoom is still set in that
        // case.
        if (activity != null) {
            activity.finish();
        }
    }
}
