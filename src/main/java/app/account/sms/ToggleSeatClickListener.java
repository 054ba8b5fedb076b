package app.account.sms;

import android.view.View;

import app.room.dialog.OwnerSelftDialog;

/**
 * The mic entry: asks the owner's callback to open or close the mic ("open_mic"), then closes the dialog. Kind 2 is the owner's seat dialog, the only one using it.
 */
public final class ToggleSeatClickListener implements View.OnClickListener {
    public final OwnerSelftDialog dialog;
    public final int kind;

    public ToggleSeatClickListener(OwnerSelftDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.invoke("open_mic");
        }
        dialog.dismiss();
    }
}
