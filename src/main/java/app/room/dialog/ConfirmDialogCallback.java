/*
 * Answers the count-mic confirmation dialog. A negative click does nothing. A positive click
 * launches CountMicCleanScoreCoroutine in the CountMicDialog's lifecycle scope, then dismisses
 * that dialog's confirmDialog if one is set.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.audio.panel.CommonDialog;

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
        // launch returns without waiting, so the confirmation closes while the coroutine may still
        // be running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(countMicDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountMicCleanScoreCoroutine(countMicDialog, null));
        DialogFragment confirmDialog = countMicDialog.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
