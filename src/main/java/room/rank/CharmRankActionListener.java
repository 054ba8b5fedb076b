/*
 * Handles taps on charm ranking rows. Kind 0 treats the target as a CharmBeanItem and opens its
 * receiver's personal home page, passing the user id under "extraCommon", or shows a toast when
 * that id is 0. Every other kind casts the target to SelfDialog and dismisses it.
 */
package room.rank;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CharmBean;

import app.room.dialog.SelfDialog;

import app.account.sms.RouteNavigator;

import toast.ToastUtil;

public final class CharmRankActionListener implements View.OnClickListener {
    // selects which click action this listener performs on target
    public final int kind;
    /**
     * Its runtime type must match kind, since onClick casts it without a check.
     */
    public final Object target;

    public CharmRankActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) target;
                    // A user id of 0 marks a hidden receiver, so no profile route is built.
                    if (item.getReceiver_user_info().getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        RouteNavigator.build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", item.getReceiver_user_info().getUser_id())
                                .navigation();
                    }
                    return;
                }
            // Any kind other than 0 expects a SelfDialog and only dismisses it.
            default:
                {
                    BottomSheetDialogFragment dialog = (SelfDialog) target;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
