/*
 * Reacts to the mute-all switch by flipping the shared RoomState.forbidden flag and passing the
 * new value to TRTCVoiceRoom.muteAllRemoteAudio. All remote audio is therefore muted whenever
 * forbidden becomes true.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import app.room.gift.RoomManager;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

public final class MuteAllListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomManager.RoomState selfStatus;
    public final RoomMixerDialog owner;

    public MuteAllListener(RoomManager.RoomState selfStatus, RoomMixerDialog owner) {
        this.selfStatus = selfStatus;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int flag = RoomMixerDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(selfStatus, "$selfStatus");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Toggles the stored state instead of reading isChecked
        selfStatus.forbidden = !selfStatus.forbidden;
        // The shared TRTCVoiceRoom instance is looked up from the owning dialog's context on every
        // change.
        TRTCVoiceRoom.sharedInstance(owner.getContext()).muteAllRemoteAudio(selfStatus.forbidden);
    }
}
