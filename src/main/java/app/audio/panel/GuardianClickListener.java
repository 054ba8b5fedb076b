/*
 * Routes clicks for four screens, picked by the integer type given at construction. Type 0 passes
 * a CommonDialog's positive button to its listener, type 1 opens a guardian sender's home page,
 * type 2 closes a GamePurchaseSuccessDialog, and any other type swaps a RoomConfigDialog for a
 * RoomGuardDialog. The target is cast per branch, so the type has to match the object passed in.
 */
package app.audio.panel;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.account.sms.RouteNavigator;
import app.room.dialog.GamePurchaseSuccessDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomGuardDialog;

import toast.ToastUtil;

public final class GuardianClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GuardianClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                CommonDialog commonDialog = (CommonDialog) obj;
                int dialogFlag = CommonDialog.DEFAULT_FLAG;
                // This positive branch does not dismiss the dialog; it only forwards the click if
                // a listener is set.
                CommonDialog.CommonDialogListener commonDialogListener = commonDialog.listener;
                if (commonDialogListener != null) {
                    commonDialogListener.positiveClick();
                    return;
                }
                return;
            case 1:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) obj;
                // User id 0 marks a hidden sender: a toast is shown and no page opens.
                if (guardianBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                }
                // The sender's id is passed to the personal home page as the "extraCommon" int
                // extra.
                RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getSender_user_info().getUser_id()).navigation();
                return;
            case 2:
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = (GamePurchaseSuccessDialog) obj;
                int successStyle = GamePurchaseSuccessDialog.DEFAULT_STYLE;
                gamePurchaseSuccessDialog.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                RoomGuardDialog roomGuardDialog = new RoomGuardDialog(roomInfoBean);
                // The guard dialog is shown on the parent fragment manager first, then the config
                // dialog is dismissed, so the new dialog is already added when this one leaves.
                roomGuardDialog.show(roomConfigDialog.getParentFragmentManager(), roomGuardDialog.getTag());
                roomConfigDialog.dismiss();
                return;
        }
    }
}
