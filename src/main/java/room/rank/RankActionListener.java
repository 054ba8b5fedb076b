/*
 * Dispatches clicks by kind across unrelated targets. Kind 0 opens an achievement sender's
 * profile, or shows a toast when the id is 0. Kind 1 dismisses a GameBoxPurchaseCoinDialog, and
 * kind 2 sends "leave_seat" to a SelfDialog's callback and dismisses it. Any other kind starts a
 * chat with the user in the party room's big-head seat.
 */
package room.rank;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.SelfDialog;

import chat.ChatLauncher;

import java.util.List;

import kotlin.text.StringsKt;

import util.PermissionUtils;

import app.account.sms.RouteNavigator;

import toast.ToastUtil;

import userdata.UserDataManager;

public final class RankActionListener implements View.OnClickListener {
    // selects which click action this listener performs on target
    public final int kind;
    /**
     * Its runtime type must match kind, since each branch casts it without a check.
     */
    public final Object target;

    public RankActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    AchievementBean.AchievementBeanItem.SenderUserInfo senderUserInfo =
                            (AchievementBean.AchievementBeanItem.SenderUserInfo) target;
                    if (senderUserInfo.getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        RouteNavigator.build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", senderUserInfo.getUser_id())
                                .navigation();
                    }
                    return;
                }
            case 1:
                {
                    DialogFragment dialog = (GameBoxPurchaseCoinDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    SelfDialog dialog = (SelfDialog) target;
                    Function1 callback = dialog.callback;
                    // The callback is optional; with none set, the dialog still closes.
                    if (callback != null) {
                        callback.invoke("leave_seat");
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    PartyRoomFragment fragment = (PartyRoomFragment) target;
                    // The big-head seat value may be null, in which case the click does nothing.
                    SeatBean bean = fragment.getViewModel().bigHeadSeat.getValue();
                    if (bean != null) {
                        String userId = String.valueOf(bean.getUserId());
                        // The id's string form must parse as an Int; otherwise no chat starts.
                        if (StringsKt.toIntOrNull(userId) != null) {
                            List list = PermissionUtils.getUserList(userId);
                            // The parsed number itself is not used. The chat receives the id as a
                            // string, a user list built from it, the UserDataManager instance and
                            // false.
                            ChatLauncher.startChat(userId, UserDataManager.Companion.getInstance(), list, false);
                        }
                    }
                    return;
                }
        }
    }
}
