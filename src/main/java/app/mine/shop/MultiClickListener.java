/*
 * Dispatches a View click to one of four actions chosen by kind, casting target to what that
 * action needs. Kind 0 dismisses a BoxDescDialog, kind 1 calls selectTimes(50) on a GameBoxDialog,
 * and kind 2 opens a chat with a seat's user from SeatManagerDialog. Any other kind handles a
 * charm-rank entry. userId starts at 0 and is overwritten only in the charm-rank case.
 */
package app.mine.shop;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.RankUserInfo;

import java.util.List;

import app.account.sms.RouteNavigator;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.SeatManagerDialog;
import app.layout.CharmRankDialog;
import chat.ChatLauncher;
import toast.ToastUtil;
import userdata.UserDataManager;

final public class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int userId = 0;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DialogFragment this$0 = (BoxDescDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            case 1: {
                GameBoxDialog this$0 = (GameBoxDialog) target;
                int marker = GameBoxDialog.classInitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectTimes(50);
                return;
            }
            case 2: {
                SeatManagerDialog this$0 = (SeatManagerDialog) target;
                int marker = SeatManagerDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The chat opens only when toIntOrNull returns non-null for the id text. The dialog
                // is dismissed either way.
                String id = String.valueOf(this$0.userId);
                Intrinsics.checkNotNullParameter(id, "userId");
                if (StringsKt.toIntOrNull(id) != null) {
                    List list = CollectionsKt.listOf(id);
                    ChatLauncher.startChat(id, UserDataManager.getInstance().getLoginUser(), list, false);
                }
                this$0.dismiss();
                return;
            }
            default: {
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) target;
                int marker = CharmRankDialog.DEFAULT_VALUE;
                RankUserInfo receiverUserInfo;
                boolean anonymous;
                // An entry whose receiver has user id 0 counts as anonymous and only shows a
                // toast. A null item or a missing receiver does not count as anonymous.
                if (item != null && (receiverUserInfo = item.getReceiver_user_info()) != null
                        && receiverUserInfo.getUser_id() == 0) {
                    anonymous = true;
                } else {
                    anonymous = false;
                }
                if (anonymous) {
                    ToastUtil.show("神秘人");
                } else {
                    Postcard postcard = RouteNavigator.build("/module_main/PersonalHomePageActivity");
                    if (item != null) {
                        RankUserInfo receiver = item.getReceiver_user_info();
                        if (receiver != null) {
                            userId = receiver.getUser_id();
                        }
                    }
                    // With no item or no receiver, the profile still opens with extraCommon 0. A
                    // receiver with id 42 opens with 42.
                    postcard.withInt("extraCommon", userId).navigation();
                }
                return;
            }
        }
    }
}
