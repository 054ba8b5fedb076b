/*
 * Handles clicks for three unrelated targets, using the action value to choose how to cast the
 * stored target and what to do. Action 0 opens a love-rank receiver's profile, 1 dismisses a
 * GameSingingDialog, and any other value opens the room screen manager from a RoomConfigDialog. If
 * the target does not match the type its action expects, the cast throws ClassCastException.
 */
package app.room.love;

import android.view.View;

import toast.ToastUtil;

import app.account.sms.RouteNavigator;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomScreenManagerDialog;

import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import java.util.Objects;

public final class RankItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RankItemClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) obj;
                // A receiver id of 0 means the receiver is hidden
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    // Routes to the personal home page, passing the receiver's user id under the
                    // extraCommon key.
                    RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                }
                return;
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) obj;
                gameSingingDialog.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                RoomInfoBean roomInfo = roomConfigDialog.roomInfo;
                // Throws NullPointerException before any screen manager dialog is built without
                // room info.
                Objects.requireNonNull(roomInfo);
                RoomScreenManagerDialog screenManagerDialog = new RoomScreenManagerDialog(roomInfo);
                // Shown through the config dialog's parent fragment manager, so the new dialog is
                // not tied to the config dialog that is dismissed on the next line.
                screenManagerDialog.show(roomConfigDialog.getParentFragmentManager(), screenManagerDialog.getTag());
                roomConfigDialog.dismiss();
                return;
        }
    }
}
