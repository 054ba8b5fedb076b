package app.mine.callbacks;

import android.view.View;

import app.account.sms.RouteNavigator;

import com.star.cosmo.room.bean.LoveRankBean;

import toast.ToastUtil;

/**
 * Opens a user's personal page from a list row. Kind 1: the love rank's sender (a hidden sender,
 * user id 0, only tells "神秘人").
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
                int userId = item.getSender_user_info().getUser_id();
                if (userId == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                } else {
                    RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
                }
                return;
            }
            default:
        }
    }
}
