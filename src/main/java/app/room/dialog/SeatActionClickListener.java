/*
 * Click listener whose descriptor selects both the target's type and the action. Descriptor 0
 * expects a GameSingingDialog and opens a WebViewDialog on the billboard URL in that dialog's
 * parent fragment manager. Any other value expects a VoiceRoomPersonalDialog, passes its seat to
 * its atSomeOneClick callback, and then dismisses it. A mismatched target throws
 * ClassCastException.
 */
package app.room.dialog;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.SeatBean;

import app.config.RouteUrls;

public final class SeatActionClickListener implements View.OnClickListener {
    public final int descriptor;
    public final BottomSheetDialogFragment field;

    public SeatActionClickListener(BottomSheetDialogFragment dialogFragment, int i) {
        this.descriptor = i;
        this.field = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            case 0:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) this.field;
                int i = GameSingingDialog.DEFAULT_DURATION;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityBillboardUrl);
                webViewDialog.show(gameSingingDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                VoiceRoomPersonalDialog voiceRoomPersonalDialog = (VoiceRoomPersonalDialog) this.field;
                int i2 = VoiceRoomPersonalDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(voiceRoomPersonalDialog, "this$0");
                // atSomeOneClick is checked first and seat second. If either is unset,
                // UninitializedPropertyAccessException is thrown before the callback runs, and the
                // dialog stays open.
                Function1 atSomeOneClick = voiceRoomPersonalDialog.atSomeOneClick;
                if (atSomeOneClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("atSomeOneClick");
                    throw null;
                }
                SeatBean seatBean = voiceRoomPersonalDialog.seat;
                if (seatBean != null) {
                    // The callback runs before dismissal, so it executes while the dialog is still
                    // attached.
                    atSomeOneClick.invoke(seatBean);
                    voiceRoomPersonalDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
        }
    }
}
