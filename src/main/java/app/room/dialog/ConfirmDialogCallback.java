package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import app.audio.panel.CommonDialog;

/**
 * Confirm handler for clearing count-mic scores. Cancel does nothing.
 */
public final class ConfirmDialogCallback implements CommonDialog.CommonDialogListener {

    public final CountMicDialog dialog;

    public ConfirmDialogCallback(CountMicDialog countMicDialog) {
        this.dialog = countMicDialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        CountMicDialog countMicDialog = this.dialog;
        // The clean job starts before the confirm dialog is dismissed. confirmDialog may be null,
        // in which case nothing is dismissed.
        CountMicCleanScoreCoroutineKt.cleanScore(countMicDialog);
        DialogFragment confirmDialog = countMicDialog.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
