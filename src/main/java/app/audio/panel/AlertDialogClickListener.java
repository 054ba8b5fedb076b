/*
 * Routes one click to one of three dialogs, picked by the integer type given at construction. Type
 * 0 closes a CommonAlertDialog through its negative button, type 1 closes a RedemptionDialog2, and
 * any other type reports a mic count of 0 to a RoomConfigDialog and closes it. The target is cast
 * to the class its type expects, so a type paired with a fragment of another class throws
 * ClassCastException on click.
 */
package app.audio.panel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.RedemptionDialog2;
import app.room.dialog.RoomConfigDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed per instance, so each button gets its own
     * listener object.
     */
    public final int type;
    public final DialogFragment target;

    public AlertDialogClickListener(DialogFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment fragment = this.target;
        switch (type) {
            case 0:
                CommonAlertDialog commonAlertDialog = (CommonAlertDialog) fragment;
                int alertFlag = CommonAlertDialog.DEFAULT_FLAG;
                // The dialog is dismissed before the negative callback runs, so the callback sees
                // an already closed dialog.
                commonAlertDialog.dismiss();
                Function1<? super View, Unit> negativeListener = commonAlertDialog.negativeListener;
                // A dialog with no negative callback just closes; the click does nothing more.
                if (negativeListener != null) {
                    negativeListener.invoke(view);
                    return;
                }
                return;
            case 1:
                RedemptionDialog2 redemptionDialog2 = (RedemptionDialog2) fragment;
                int redemptionStyle = RedemptionDialog2.DEFAULT_VALUE;
                redemptionDialog2.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) fragment;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                // The mic count callback is invoked with 0 before the dialog is dismissed; with no
                // callback set, the dialog only closes.
                Function1<? super Integer, Unit> micCountListener = roomConfigDialog.onMicCountChanged;
                if (micCountListener != null) {
                    micCountListener.invoke(0);
                }
                roomConfigDialog.dismiss();
                return;
        }
    }
}
