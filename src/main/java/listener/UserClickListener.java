package listener;

import android.view.View;

import com.star.cosmo.room.bean.LoveRankBean;

import app.account.sms.RouteNavigator;
import toast.ToastUtil;

/** The love rank's sender avatar (kind 1): opens the sender's page; an anonymous sender (id 0) only gets a toast. */
public final class UserClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public UserClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
        int userId = item.getSender_user_info().getUser_id();
        if (userId == 0) {
            ToastUtil.show("神秘人");
            return;
        }
        RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
    }
}
