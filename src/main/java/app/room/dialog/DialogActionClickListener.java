package app.room.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.account.sms.RouteNavigator;
import app.config.RouteUrls;
import app.layout.AchievementRankDialog;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import databinding.ConversationSettingsBinding;

import toast.ToastUtil;

/**
 * One click listener shared by three dialogs. The descriptor chooses the branch, and field must be
 * the matching dialog type or the cast throws ClassCastException.
 * One click listener used by three screens. The type chooses both the cast and the action, so
 * target must be of the class that goes with that type or onClick throws ClassCastException.
 * It is also used by three screens whose targets share the descriptors 0, 1 and the default branch
 * (the game box, the gift panel and an achievement ranking item): there the target's type tells
 * the two apart.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int descriptor;
    public final Object field;

    public DialogActionClickListener(Object owner, int i) {
        this.descriptor = i;
        this.field = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            // Descriptor 0: field is a ChangePasswordDialog, and the click only dismisses it.
            case 0:
                if (this.field instanceof GameBoxDialog) {
                    GameBoxDialog fragment = (GameBoxDialog) this.field;
                    int flag = GameBoxDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Type 0 opens the box record page in a web dialog with its close button hidden.
                    WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityBoxRecordUrl);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showClose", false);
                    webViewDialog.setArguments(bundle);
                    webViewDialog.show(fragment.getParentFragmentManager(), webViewDialog.getTag());
                    return;
                }
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) this.field;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                changePasswordDialog.dismiss();
                return;
            // Descriptor 1: the listener, if set, is told first. Then option one gets the selected
            // image, option two gets the circle shape, and the dialog dismisses.
            case 1:
                if (this.field instanceof RoomSelectGiftDialog) {
                    RoomSelectGiftDialog fragment = (RoomSelectGiftDialog) this.field;
                    int flag = RoomSelectGiftDialog.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ARouter.getInstance().getClass();
                    ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.context);
                    return;
                }
                OnSeatModelDialog onSeatModelDialog = (OnSeatModelDialog) this.field;
                int i = OnSeatModelDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onSeatModelDialog, "this$0");
                OnSeatModelDialog.ModelSelectListener modelSelectListener = onSeatModelDialog.listener;
                if (modelSelectListener != null) {
                    modelSelectListener.onSelect();
                }
                ConversationSettingsBinding conversationSettingsBinding = onSeatModelDialog.binding;
                if (conversationSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                conversationSettingsBinding.optionOne.setBackgroundResource(R.mipmap.room_selected);
                ConversationSettingsBinding conversationSettingsBinding2 = onSeatModelDialog.binding;
                if (conversationSettingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                conversationSettingsBinding2.optionTwo.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                onSeatModelDialog.dismiss();
                return;
            // Any other descriptor treats field as a VerifyPasswordDialog and hands it the click.
            default:
                // Every type other than 0 and 1 lands here and treats target as an achievement ranking
                // item.
                if (this.field instanceof AchievementBean.AchievementBeanItem) {
                    AchievementBean.AchievementBeanItem itemData = (AchievementBean.AchievementBeanItem) this.field;
                    int flag = AchievementRankDialog.DEFAULT_VALUE;
                    // User id 0 means an anonymous sender. Only the "神秘人" toast is shown and no
                    // profile page opens.
                    if (itemData.getSender_user_info().getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        // The profile page receives the sender's user id under the "extraCommon" key.
                        RouteNavigator.build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", itemData.getSender_user_info().getUser_id()).navigation();
                    }
                    return;
                }
                VerifyPasswordDialog.b((VerifyPasswordDialog) this.field, view);
        }
    }
}
