package gift;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;

import app.account.sms.RouteNavigator;
import toast.ToastUtil;

/** The guardian rank's receiver avatar (kind 1): opens the receiver's page; an anonymous one (id 0) only gets a toast. */
public final class GiftUserClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GiftUserClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
        int userId = item.getReceiver_user_info().getUser_id();
        if (userId == 0) {
            ToastUtil.show("神秘人");
            return;
        }
        RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
    }
}
