/*
 * Gates the publish control on the square screen by real-name status. invoke looks up the
 * logged-in user. If that user's identity_verified is 0, it builds a CommonDialog with a go-verify
 * button and a cancel button and shows it; otherwise it opens the publish poster screen.
 */
package square.recommend;

import android.view.View;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import cn.tjldxq.star.R;
import app.audio.panel.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;
import userdata.UserDataManager;

/**
 * 发布帖子点击处理类 - 处理发布帖子按钮的点击事件
 */
public final class PublishPosterClick extends Lambda<Unit> implements Function1<View, Unit> {

    /** 广场Fragment实例 */
    public final SquareFragment fragment;

    /**
     * 构造函数
     * @param fragment 广场Fragment实例
     */
    public PublishPosterClick(SquareFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * 处理点击事件
     * @param v 被点击的View
     * @return Unit.INSTANCE
     */
    @Override
    public final Unit invoke(final View v) {
        Intrinsics.checkNotNullParameter(v, "it");
        // 获取当前登录用户信息
        LoginUserInfoBean userInfo = UserDataManager.getInstance().getLoginUser();
        // Only an explicit 0 shows the dialog. When there is no login user, no user info, or the
        // flag holds any other value, the click goes straight to publishing.
        UserInfoBean userInfoBean = userInfo != null ? userInfo.getUserInfo() : null;
        // 处理用户实名认证状态
        if (userInfoBean != null && userInfoBean.getIdentity_verified() == 0) {
            SquareFragment fragment = this.fragment;
            String msg = "发送动态需要实名";
            String primaryText = fragment.getResources().getString(R.string.common_go_to_real_name_authentication);
            String secondaryText = fragment.getResources().getString(R.string.common_cancel);
            RealNameDialogListener commonDialogListener = new RealNameDialogListener(fragment);
            Integer buttonStyle = 1;
            final CommonDialog dialog = new CommonDialog();
            dialog.title = msg;
            dialog.positiveText = primaryText;
            dialog.negativeText = secondaryText;
            dialog.buttonStyle = buttonStyle;
            dialog.listener = commonDialogListener;
            // The dialog is stored on the fragment before it is shown, so that
            // RealNameDialogListener can dismiss it from its positive callback.
            fragment.realNameDialog = dialog;
            // The dialog is shown through the child fragment manager, which ties it to this
            // fragment.
            dialog.show(fragment.getChildFragmentManager(), "dialog");
        }else{
            RouteNavigator.build("/module_square/publishPosterActivity").navigation(this.fragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
