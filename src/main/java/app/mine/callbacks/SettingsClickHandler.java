/*
 * Shared click listener whose kind selects one of four actions on target. Kind 0 leaves the
 * adolescent mode screen only when the mode is off. Kind 1 opens the personal home page of a
 * love-rank receiver. Kind 2 dismisses a purchase-success dialog. Any other kind opens a
 * CountMicDialog for the current room and closes the room config dialog. The target's type must
 * match the kind, or the cast throws ClassCastException on click.
 */
package app.mine.callbacks;

import android.view.View;

import app.account.sms.RouteNavigator;
import toast.ToastUtil;
import app.room.dialog.CountMicDialog;
import app.room.dialog.GamePurchaseSuccessDialog2;
import app.room.dialog.RoomConfigDialog;

import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.RoomInfoBean;

public final class SettingsClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; every value other than 0, 1 and 2 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public SettingsClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AdolescentModelActivity adolescentModelActivity = (AdolescentModelActivity) obj;
                int i2 = AdolescentModelActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adolescentModelActivity, "this$0");
                // With adolescent mode on, back is not performed and the user only sees a toast
                // explaining that the mode must be turned off.
                if (!adolescentModelActivity.isAdolescentModeEnabled()) {
                    adolescentModelActivity.onBackPressed();
                    return;
                } else {
                    ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
                    return;
                }
            case 1:
                LoveRankBean.LoveRankBeanItem loveRankBeanItem = (LoveRankBean.LoveRankBeanItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loveRankBeanItem, "$item");
                // A receiver id of 0 shows a toast in place of a name and does not navigate.
                if (loveRankBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    // The receiver's id is passed to the home page as the extraCommon int extra.
                    RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", loveRankBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
            case 2:
                GamePurchaseSuccessDialog2 gamePurchaseSuccessDialog2 = (GamePurchaseSuccessDialog2) obj;
                int i3 = GamePurchaseSuccessDialog2.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gamePurchaseSuccessDialog2, "this$0");
                gamePurchaseSuccessDialog2.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int i4 = RoomConfigDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                // roomInfo, its room id and its seat score status must all be non-null; any
                // missing value makes the checkNotNull below throw NullPointerException.
                Integer room_id = roomInfoBean != null ? roomInfoBean.getRoom_id() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(room_id);
                int intValue = room_id.intValue();
                RoomInfoBean roomInfoBean2 = roomConfigDialog.roomInfo;
                Integer seat_score_status = roomInfoBean2 != null ? roomInfoBean2.getSeat_score_status() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(seat_score_status);
                CountMicDialog countMicDialog = new CountMicDialog(intValue, seat_score_status.intValue());
                // The new dialog is shown on the config dialog's parent manager before the config
                // dialog is dismissed.
                countMicDialog.show(roomConfigDialog.getParentFragmentManager(), countMicDialog.getTag());
                roomConfigDialog.dismiss();
                return;
        }
    }
}
