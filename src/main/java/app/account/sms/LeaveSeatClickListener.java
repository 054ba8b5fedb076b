package app.account.sms;

import android.view.View;

import app.room.dialog.OwnerSelftDialog;

/**
 * The leave-seat entry: asks the owner's callback to leave the seat ("leave_seat"), then closes the dialog. Kind 2 is the owner's seat dialog, the only one using it.
 */
public final class LeaveSeatClickListener implements View.OnClickListener {
    public final OwnerSelftDialog dialog;
    public final int kind;

    public LeaveSeatClickListener(OwnerSelftDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.invoke("leave_seat");
        }
        dialog.dismiss();
    }
}
