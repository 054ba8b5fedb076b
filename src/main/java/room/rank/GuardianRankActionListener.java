/*
 * Handles taps in guardian ranking views. Kind 0 takes a GuardianBeanItem and opens the sender's
 * personal home page, or shows a toast when the sender's id is 0. Every other kind takes a
 * SelfDialog, opens a ChooseTimeDialog for that dialog's room and seat, then dismisses the
 * SelfDialog.
 */
package room.rank;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.SelfDialog;

import app.account.sms.RouteNavigator;

import toast.ToastUtil;

public final class GuardianRankActionListener  implements View.OnClickListener {
    // selects which click action this listener performs on target
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without a check.
     */
    public final Object target;

    public GuardianRankActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                    if (item.getSender_user_info().getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        RouteNavigator.build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", item.getSender_user_info().getUser_id())
                                .navigation();
                    }
                    return;
                }
            default:
                {
                    SelfDialog dialog = (SelfDialog) target;
                    // seatIndex is zero-based while ChooseTimeDialog receives a one-based
                    // position, so seat index 0 becomes 1.
                    int position = dialog.seatIndex + 1;
                    RoomInfoBean roomInfo = dialog.roomInfo;
                    ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(roomInfo, position);
                    // The parent fragment manager is read while the SelfDialog is still attached,
                    // which is why the new dialog is shown before dismiss.
                    chooseTimeDialog.show(dialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                    dialog.dismiss();
                    return;
                }
        }
    }
}
