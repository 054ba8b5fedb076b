/*
 * Routes clicks for three dialogs, picked by the integer type given at construction. Type 0
 * handles a SendDialog's negative button, type 1 decrements the coin count shown in a
 * GamePurchaseCoinDialog, and any other type replaces a RoomConfigDialog with a seat mode picker.
 * The fragment is cast to the class each branch expects, so the type must match it.
 */
package app.audio.panel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import databinding.GamePurchaseCoinBinding;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.OnSeatModelDialog;
import app.room.dialog.RoomConfigDialog;

public final class RoomMenuClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment target;

    public RoomMenuClickListener(DialogFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment fragment = this.target;
        switch (type) {
            case 0:
                SendDialog sendDialog = (SendDialog) fragment;
                int sendFlag = SendDialog.DEFAULT_FLAG;
                // Dismisses first and then calls negativeClick; with no listener the click only
                // closes the dialog.
                sendDialog.dismiss();
                SendDialog.SendDialogListener sendDialogListener = sendDialog.listener;
                if (sendDialogListener != null) {
                    sendDialogListener.negativeClick();
                    return;
                }
                return;
            case 1:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) fragment;
                int purchaseStyle = GamePurchaseCoinDialog.INITIAL_STYLE;
                GamePurchaseCoinBinding gamePurchaseCoinBinding = gamePurchaseCoinDialog.binding;
                // The count lives only in the text view, so it is parsed back on each click; text
                // that is not a decimal int makes parseInt throw NumberFormatException.
                int parseInt = Integer.parseInt(gamePurchaseCoinBinding.tvCount.getText().toString());
                // The count never goes below 1. Example: "3" becomes "2", while "1" stays "1".
                if (parseInt > 1) {
                    int decreasedCount = parseInt - 1;
                    GamePurchaseCoinBinding gamePurchaseCoinBinding2 = gamePurchaseCoinDialog.binding;
                    gamePurchaseCoinBinding2.tvCount.setText(String.valueOf(decreasedCount));
                    return;
                } else {
                    return;
                }
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) fragment;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                roomConfigDialog.dismiss();
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                // Falls back to seating type 0 when the config dialog has no room info.
                int seating_type = roomInfoBean != null ? roomInfoBean.getSeating_type() : 0;
                // ModeListener wraps the config dialog so the picker can report the chosen mode
                // back to it.
                OnSeatModelDialog onSeatModelDialog = new OnSeatModelDialog(seating_type, new RoomConfigDialog.ModeListener(roomConfigDialog));
                // The config dialog is already dismissed, yet its parent fragment manager is still
                // the one used to show the picker.
                onSeatModelDialog.show(roomConfigDialog.getParentFragmentManager(), onSeatModelDialog.getTag());
                return;
        }
    }
}
