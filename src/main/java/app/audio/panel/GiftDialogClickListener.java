/*
 * Routes clicks for six screens, picked by the integer type given at construction. Branches close
 * a CommonDialog through its negative button, back out of the gift wall, open a contributor's home
 * page, start a coin purchase on a background coroutine, open room settings from the config
 * dialog, or open the owner seat dialog from a guest room. Each branch casts the Object target to
 * the class it expects, so type and target must be paired consistently by whoever creates the
 * listener.
 */
package app.audio.panel;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.account.sms.RouteNavigator;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.OwnerSelftDialog;
import app.room.gift.RoomManager;
import app.room.roombase.GuestRoomFragment;
import app.room.roombase.OpenMicHandler;

import roomsettings.RoomSettingsFragment;

import coroutine.CoroutineUtils;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import toast.ToastUtil;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GiftDialogClickListener(Object obj, int type) {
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
                // Dismisses before notifying, so negativeClick runs after the dialog has closed.
                commonDialog.dismiss();
                CommonDialog.CommonDialogListener commonDialogListener = commonDialog.listener;
                if (commonDialogListener != null) {
                    commonDialogListener.negativeClick();
                    return;
                }
                return;
            case 1:
                GiftWallActivity giftWallActivity = (GiftWallActivity) obj;
                int giftWallFlag = GiftWallActivity.DEFAULT_FLAG;
                giftWallActivity.onBackPressed();
                return;
            case 2:
                ContributionBean.ContributionBeanItem contributionBeanItem = (ContributionBean.ContributionBeanItem) obj;
                // A sender user id of 0 stands for a hidden sender: the click shows a toast and
                // does not navigate.
                if (contributionBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                }
                // The user id travels to the personal home page under the "extraCommon" int extra;
                // the null check falls back to 0.
                Postcard postcard = RouteNavigator.build("/module_main/PersonalHomePageActivity");
                com.star.cosmo.room.bean.RankUserInfo sender_user_info = contributionBeanItem.getSender_user_info();
                postcard.withInt("extraCommon", sender_user_info != null ? sender_user_info.getUser_id() : 0).navigation();
                return;
            case 3:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) obj;
                int purchaseStyle = GamePurchaseCoinDialog.INITIAL_STYLE;
                // The purchase coroutine is launched on a new scope backed by the IO dispatcher,
                // so onClick returns before the purchase work finishes.
                CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new GamePurchaseCoinDialog.PurchaseCoinCoroutine(gamePurchaseCoinDialog, null), 3);
                return;
            case 4:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                // The settings sheet gets the same room info object the config dialog holds, which
                // may be null if it was never set.
                RoomSettingsFragment roomSettingsFragment = new RoomSettingsFragment(roomInfoBean);
                // Shown through the parent fragment manager, the manager this config dialog is
                // attached to, so the new sheet is not removed when the config dialog is dismissed
                // on the next line.
                roomSettingsFragment.show(roomConfigDialog.getParentFragmentManager(), roomSettingsFragment.getTag());
                roomConfigDialog.dismiss();
                return;
            default:
                GuestRoomFragment guestRoomFragment = (GuestRoomFragment) obj;
                int guestRoomFlag = GuestRoomFragment.DEFAULT_FLAG;
                // The room info comes from the view model's current value; before it has a value
                // the click does nothing.
                RoomInfoBean currentRoomInfo = guestRoomFragment.getViewModel().roomInfo.getValue();
                if (currentRoomInfo != null) {
                    // The seat index is read from the RoomManager singleton's room state at click
                    // time, not stored when the listener is created.
                    int seatIndex = RoomManager.instanceHolder.getInstance().roomState.seatIndex;
                    OpenMicHandler openMicHandler = OpenMicHandler.INSTANCE;
                    OwnerSelftDialog ownerSeatDialog = new OwnerSelftDialog(currentRoomInfo, seatIndex, 0, openMicHandler);
                    ownerSeatDialog.show(guestRoomFragment.getParentFragmentManager(), ownerSeatDialog.getTag());
                    return;
                }
                return;
        }
    }
}
