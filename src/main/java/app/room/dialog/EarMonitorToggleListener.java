/*
 * Turns a switch change in RoomMixerDialog into an ear-monitor change: it flips the speaking flag
 * of the captured RoomState and sends the new value to the shared TRTCVoiceRoom.
 */
package app.room.dialog;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.room.gift.RoomManager;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.jvm.internal.Intrinsics;

public final class EarMonitorToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final RoomMixerDialog owner;
   public final RoomManager.RoomState selfStatus;

   public EarMonitorToggleListener(RoomManager.RoomState selfStatus, RoomMixerDialog owner) {
      this.selfStatus = selfStatus;
      this.owner = owner;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int state = RoomMixerDialog.DEFAULT_FLAG;
      RoomManager.RoomState status = this.selfStatus;
      Intrinsics.checkNotNullParameter(status, "$selfStatus");
      Fragment dialog = this.owner;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      // Flips the stored state and applies it to the ear monitor.
      boolean enabled = false;
      // The new value is the negation of status.speaking, so false becomes true and enables
      // monitoring, and the next toggle disables it again.
      if (!status.speaking) {
         enabled = true;
      }

      status.speaking = enabled;
      // The shared instance is looked up through the dialog's context on every toggle.
      TRTCVoiceRoom.sharedInstance(dialog.getContext()).setVoiceEarMonitorEnable(status.speaking);
   }
}
