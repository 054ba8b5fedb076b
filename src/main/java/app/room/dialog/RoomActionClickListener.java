/*
 * Routes a click to one of three actions by a type code fixed at construction. Code 0 starts
 * GameBoxSwitchHideRankCoroutine for a GameBoxDialog in a new IO-dispatcher scope. Code 1 forwards
 * to RoomSelectGiftDialog.handleClick. Any other code opens the personal home page of an
 * achievement entry's sender, or shows a toast when the sender id is 0.
 */
package app.room.dialog;

import android.view.View;

import app.layout.AchievementRankDialog;
import app.account.sms.RouteNavigator;

import toast.ToastUtil;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

public final class RoomActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public RoomActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GameBoxDialog gameBoxDialog = (GameBoxDialog) this.target;
                int flag = GameBoxDialog.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                // A fresh scope on the IO dispatcher is created for each click, so the coroutine
                // starts on the IO dispatcher rather than the calling thread.
                coroutine.CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, 0,
                        new GameBoxSwitchHideRankCoroutine(gameBoxDialog, null), 3);
                return;
            }
            case 1: {
                RoomSelectGiftDialog.handleClick((RoomSelectGiftDialog) this.target);
                return;
            }
            default: {
                AchievementBean.AchievementBeanItem itemData = (AchievementBean.AchievementBeanItem) this.target;
                int flag = AchievementRankDialog.DEFAULT_VALUE;
                // The item and its sender info are read without null checks, so both must be
                // non-null here.
                if (itemData.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    RouteNavigator.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", itemData.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
        }
    }
}
