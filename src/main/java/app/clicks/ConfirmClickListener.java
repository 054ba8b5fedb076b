package app.clicks;

import android.view.View;

import app.room.dialog.KickoutReasonDialog;

/** Shared click listener; its only caller is the kick-out reason dialog (kind 2): goes on to the time choice with the typed reason. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        KickoutReasonDialog dialog = (KickoutReasonDialog) target;
        dialog.showReasonDialog(dialog.binding.etReason.getText().toString());
    }
}
