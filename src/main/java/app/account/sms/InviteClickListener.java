package app.account.sms;

import android.view.View;

import app.room.dialog.OwnerSelftDialog;

/**
 * The invite entry: asks the owner's callback to invite someone onto a seat ("invite"), then closes the dialog. Kind 2 is the owner's seat dialog, the only one using it.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final OwnerSelftDialog dialog;
    public final int kind;

    public InviteClickListener(OwnerSelftDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.invoke("invite");
        }
        dialog.dismiss();
    }
}
