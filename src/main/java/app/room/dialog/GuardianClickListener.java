/*
 * Click listener whose descriptor picks both the target's type and the action. Descriptor 0 casts
 * the target to GameSingingDialog and calls startPlay(100). Any other value treats the target as a
 * guardian ranking item and opens the receiver's personal home page, passing the user id under
 * "extraCommon". A target of the wrong type throws ClassCastException.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;

import rank.RankConstants;
import app.account.sms.RouteNavigator;
import toast.ToastUtil;

public final class GuardianClickListener implements View.OnClickListener {
    public final int descriptor;
    public final Object field;

    public GuardianClickListener(Object obj, int i) {
        this.descriptor = i;
        this.field = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            case 0:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) this.field;
                int i = GameSingingDialog.DEFAULT_DURATION;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                gameSingingDialog.startPlay(100);
                return;
            default:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) this.field;
                int i2 = RankConstants.DEFAULT_RANK;
                Intrinsics.checkNotNullParameter(guardianBeanItem, "$gb");
                // A receiver id of 0 gets only a toast. Any other id, for example 42, is passed to
                // the home-page route as the extraCommon int.
                if (guardianBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
