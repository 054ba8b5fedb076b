package app.room.dialog;

import android.os.Bundle;
import android.view.View;

import app.config.RouteUrls;
import app.layout.AchievementRankDialog;
import app.account.sms.RouteNavigator;

import toast.ToastUtil;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

/**
 * One click listener used by three screens. The type chooses both the cast and the action, so
 * target must be of the class that goes with that type or onClick throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public DialogActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GameBoxDialog fragment = (GameBoxDialog) this.target;
                int flag = GameBoxDialog.DEFAULT_VALUE;
                pm.j_2.f(fragment, "this$0");
                // Type 0 opens the box record page in a web dialog with its close button hidden.
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityBoxRecordUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                webViewDialog.show(fragment.getParentFragmentManager(), webViewDialog.getTag());
                return;
            }
            case 1: {
                RoomSelectGiftDialog fragment = (RoomSelectGiftDialog) this.target;
                int flag = RoomSelectGiftDialog.DEFAULT_ID;
                pm.j_2.f(fragment, "this$0");
                e3.a_2.b().getClass();
                e3.a_2.a("/module_wallet/WalletActivityV2").navigation(fragment.context);
                return;
            }
            // Every type other than 0 and 1 lands here and treats target as an achievement ranking
            // item.
            default: {
                AchievementBean.AchievementBeanItem itemData = (AchievementBean.AchievementBeanItem) this.target;
                int flag = AchievementRankDialog.DEFAULT_VALUE;
                // User id 0 means an anonymous sender. Only the "神秘人" toast is shown and no
                // profile page opens.
                if (itemData.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    // The profile page receives the sender's user id under the "extraCommon" key.
                    RouteNavigator.postcardFor("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", itemData.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
        }
    }
}
