/*
 * Routes clicks for five screens, picked by the integer type given at construction. Type 0 handles
 * a SendDialog's positive button, type 1 backs out of the blacklist screen, type 2 opens a charm
 * receiver's home page, type 3 increments the coin count in a GamePurchaseCoinDialog, and any
 * other type opens the mixer dialog from a RoomConfigDialog. Each branch casts the Object target,
 * so type and target class must agree.
 */
package app.audio.panel;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.room.bean.CharmBean;

import databinding.GamePurchaseCoinBinding;

import app.account.sms.RouteNavigator;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomMixerDialog;

import toast.ToastUtil;

public final class RoomPanelClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RoomPanelClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                SendDialog sendDialog = (SendDialog) obj;
                int sendFlag = SendDialog.DEFAULT_FLAG;
                // Dismisses before calling positiveClick, so the callback runs after the dialog
                // has closed.
                sendDialog.dismiss();
                SendDialog.SendDialogListener sendDialogListener = sendDialog.listener;
                if (sendDialogListener != null) {
                    sendDialogListener.positiveClick();
                    return;
                }
                return;
            case 1:
                BlackListActivity blackListActivity = (BlackListActivity) obj;
                int blackListFlag = BlackListActivity.DEFAULT_FLAG;
                blackListActivity.onBackPressed();
                return;
            case 2:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) obj;
                // Only a present receiver with id 0 shows the toast; a null receiver falls through
                // to navigation.
                if (charmBeanItem.getReceiver_user_info() != null && charmBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                }
                Postcard postcard = RouteNavigator.build("/module_main/PersonalHomePageActivity");
                com.star.cosmo.room.bean.RankUserInfo receiver_user_info = charmBeanItem.getReceiver_user_info();
                // Example: a null receiver opens the home page with "extraCommon" 0; a receiver
                // with id 42 opens it with 42.
                postcard.withInt("extraCommon", receiver_user_info != null ? receiver_user_info.getUser_id() : 0).navigation();
                return;
            case 3:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) obj;
                int purchaseStyle = GamePurchaseCoinDialog.INITIAL_STYLE;
                GamePurchaseCoinBinding gamePurchaseCoinBinding = gamePurchaseCoinDialog.binding;
                // The count is read back from the text view each click; non-numeric text makes
                // parseInt throw.
                int parseInt = Integer.parseInt(gamePurchaseCoinBinding.tvCount.getText().toString());
                // The count never exceeds 9999. Example: "9998" becomes "9999", while "9999" stays
                // unchanged.
                if (parseInt < 9999) {
                    int increasedCount = parseInt + 1;
                    GamePurchaseCoinBinding gamePurchaseCoinBinding2 = gamePurchaseCoinDialog.binding;
                    gamePurchaseCoinBinding2.tvCount.setText(String.valueOf(increasedCount));
                    return;
                } else {
                    return;
                }
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                RoomMixerDialog roomMixerDialog = new RoomMixerDialog();
                // The mixer is shown on the parent fragment manager before the config dialog is
                // dismissed, so it is not removed with it.
                roomMixerDialog.show(roomConfigDialog.getParentFragmentManager(), roomMixerDialog.getTag());
                roomConfigDialog.dismiss();
                return;
        }
    }
}
