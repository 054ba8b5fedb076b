/*
 * Bridges a common dialog's two buttons to a RoomConfigDialog: the positive button passes an empty
 * string to that dialog's onNoticeChanged handler, and the negative button dismisses its
 * presenter; each button does nothing when its target is null.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import app.audio.panel.CommonDialog;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogCallback2 implements CommonDialog.CommonDialogListener {
    public ConfirmDialogCallback2(RoomConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void positiveClick() {
        Function1 onNoticeChanged = this.dialog.onNoticeChanged;
        if (onNoticeChanged != null) {
            onNoticeChanged.invoke("");
        }

    }

    @Override
    public final void negativeClick() {
        DialogFragment presenter = this.dialog.presenter;
        if (presenter != null) {
            presenter.dismiss();
        }

    }


    public final RoomConfigDialog dialog;
}
