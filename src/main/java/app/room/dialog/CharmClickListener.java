/*
 * Handles a click in one of two ways, chosen by a type code fixed at construction. Code 0 opens a
 * box on a GameBoxDialog. Any other code opens the personal home page of a charm-rank entry's
 * receiver, or shows a toast when that receiver's id is 0. The target object's runtime type must
 * match the code, since each branch casts it.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.RankUserInfo;

import app.layout.CharmRankDialog;
import app.account.sms.RouteNavigator;

import toast.ToastUtil;

public final class CharmClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Cast in each branch: a GameBoxDialog for type 0 and a CharmBean.CharmBeanItem otherwise. A
     * mismatch throws ClassCastException on click.
     */
    public final Object target;

    public CharmClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GameBoxDialog gameBoxDialog = (GameBoxDialog) this.target;
                int flag = GameBoxDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                gameBoxDialog.openBox(1);
                return;
            }
            default: {
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) this.target;
                int flag = CharmRankDialog.DEFAULT_VALUE;
                RankUserInfo receiverUserInfo;
                // Only a receiver whose id is known to be 0 counts as anonymous
                if (!((charmBeanItem != null && (receiverUserInfo = charmBeanItem.getReceiver_user_info()) != null
                        && receiverUserInfo.getUser_id() == 0) ? true : false)) {
                    Postcard postcardFor = RouteNavigator.build("/module_main/PersonalHomePageActivity");
                    // Stays 0 if the item or its receiver is null, so that case still navigates
                    // with id 0 instead of showing the toast.
                    int user_id = 0;

                    if (charmBeanItem != null) {
                        RankUserInfo receiver = charmBeanItem.getReceiver_user_info();
                        if (receiver != null) {
                            user_id = receiver.getUser_id();
                        }
                    }

                    postcardFor.withInt("extraCommon", user_id).navigation();
                } else {
                    ToastUtil.show("神秘人");
                }
                return;
            }
        }
    }
}
