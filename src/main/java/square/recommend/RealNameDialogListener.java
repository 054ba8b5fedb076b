/*
 * Reacts to the real-name dialog built in PublishPosterClick. The positive button opens the
 * real-name authentication screen and then synchronously dismisses the dialog stored on the
 * fragment. The negative button does nothing here.
 */
package square.recommend;

import app.audio.panel.CommonDialog;
import app.account.sms.RouteNavigator;

/**
 * 实名认证对话框监听器 - 实现CommonDialogListener接口，处理实名认证对话框的事件回调
 * 负责处理用户对实名认证对话框的确认和取消操作
 */
public final class RealNameDialogListener implements CommonDialog.CommonDialogListener {

    /** 广场Fragment实例 */
    public final SquareFragment fragment;

    /**
     * 构造函数
     * @param fragment 广场Fragment
     */
    public RealNameDialogListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理确认按钮点击事件 - 导航到实名认证页面并关闭对话框
     */
    @Override
    public final void positiveClick() {
        // Navigation starts before the dismiss. The null check covers a fragment whose
        // realNameDialog was never set.
        RouteNavigator.build("/module_mine/RealNameAuthenticationActivity")
                .navigation(this.fragment.getActivity());
        // 如果对话框已初始化，立即关闭它
        if (this.fragment.realNameDialog != null) {
            (this.fragment.realNameDialog).dismissNow();
        }

    }

    /**
     * 处理取消按钮点击事件 - 不执行任何操作
     */
    @Override
    public final void negativeClick() {
        // 此处不做实现
    }
}
