/*
 * Shows a bottom sheet with two audio switches bound to the room's shared RoomManager state. The
 * ear-monitor switch reflects RoomState.speaking and the mute-all switch reflects
 * RoomState.forbidden. onCreateView stores the binding that onViewCreated needs. onViewCreated
 * first sets both switches from the state, then attaches EarMonitorToggleListener and
 * MuteAllListener, each given the same RoomState object and this dialog.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.moments.click.BindingInflater;
import app.room.gift.RoomManager;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import databinding.RoomMixerBinding;

public final class RoomMixerDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    public RoomMixerBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RoomMixerBinding inflate = (RoomMixerBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater,
                R.layout.room_dialog_mixer, viewGroup, "inflate(inflater, R.layo…_mixer, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TRTCVoiceRoom.sharedInstance(getContext());
        // The state object comes from the RoomManager singleton holder, so changes made by the
        // listeners land on that shared instance.
        RoomManager.RoomState roomState = RoomManager.instanceHolder.getInstance().roomState;
        RoomMixerBinding roomMixerBinding = this.binding;
        if (roomMixerBinding != null) {
            // Both switches are set before any listener is attached, so this initial sync cannot
            // fire a listener. MuteAllListener flips forbidden on every change, so attaching it
            // before setChecked could flip the flag as soon as the sheet opens.
            roomMixerBinding.switchEarMonitor.setChecked(roomState.speaking);
        } else {
            // Every null check on binding throws UninitializedPropertyAccessException, which means
            // onViewCreated ran without the assignment made in onCreateView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoomMixerBinding roomMixerBinding2 = this.binding;
        if (roomMixerBinding2 != null) {
            roomMixerBinding2.switchMuteAll.setChecked(roomState.forbidden);
            RoomMixerBinding roomMixerBinding3 = this.binding;
            if (roomMixerBinding3 != null) {
                roomMixerBinding3.switchEarMonitor.setOnCheckedChangeListener(new EarMonitorToggleListener(roomState, this));
                RoomMixerBinding roomMixerBinding4 = this.binding;
                if (roomMixerBinding4 != null) {
                    roomMixerBinding4.switchMuteAll.setOnCheckedChangeListener(new MuteAllListener(roomState, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
