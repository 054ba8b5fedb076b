package app.clicks;

import android.view.View;

import app.room.dialog.KickoutReasonDialog;

/** Shared click listener; its only caller is the kick-out reason dialog's cancel (kind 3), which dismisses it. */
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((KickoutReasonDialog) target).dismiss();
    }
}
