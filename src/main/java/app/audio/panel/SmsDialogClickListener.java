/*
 * Routes clicks for two targets, picked by the integer type given at construction, with a second
 * object whose role depends on that type. Type 0 cancels a PasswordDialog: it notifies the
 * listener, clears the code view's focus and posts the same delayed PanelAction used when a code
 * is completed. Any other type forwards the click to VoiceRoomSeatAdapter.ViewHolder.onSeatClick,
 * treating the target as the holder and the extra as its item listener.
 */
package app.audio.panel;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomSeatAdapter;

public final class SmsDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * For type 0 it must be the SmsConfirmationView; for other types it must be the seat adapter's
     * item click listener.
     */
    public final Object extra;

    public SmsDialogClickListener(Object obj, int type, Object obj2) {
        this.type = type;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (type) {
            case 0:
                PasswordDialog passwordDialog = (PasswordDialog) obj2;
                SmsConfirmationView smsConfirmationView = (SmsConfirmationView) obj;
                // cancel is called before the focus change, so the listener hears about it even if
                // the view is being torn down.
                passwordDialog.listener.cancel();
                smsConfirmationView.clearFocus();
                // Runs 100 ms later on the main thread via the view's handler, matching the
                // completed-code path.
                smsConfirmationView.postDelayed(new PanelAction(passwordDialog, 0, smsConfirmationView), 100L);
                return;
            default:
                VoiceRoomSeatAdapter.ViewHolder.onSeatClick((VoiceRoomSeatAdapter.ViewHolder) obj2,
                        (VoiceRoomSeatAdapter.OnItemClickListener) obj, view);
                return;
        }
    }
}
