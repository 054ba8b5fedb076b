/*
 * Opens the personal home page of the moment's publisher when the profile area is clicked. A
 * postcard for that route is obtained from RouteNavigator.clickPostcard with the clicked view, the
 * publisher's user ID is attached as extraCommon, and navigation starts from the activity.
 */
package square.recommend;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.sms.RouteNavigator;

/**
 * 个人资料导航点击监听器 - 实现Function1接口，处理个人资料区域的点击事件
 * 负责导航到用户的个人主页
 */
public final class ProfileNavClick extends Lambda<Unit> implements Function1<View, Unit> {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public ProfileNavClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * 处理个人资料区域点击事件 - 导航到用户个人主页
     * 使用用户ID作为参数，通过路由系统导航到个人主页
     */
    @Override
    public final Unit invoke(View v) {
        // 构建导航路径，添加用户ID参数，并执行导航
        Postcard postcard = RouteNavigator.clickPostcard(v, "it", "/module_main/PersonalHomePageActivity");
        MomentsDetails details = this.activity.getMomentsDetails();
        // Details are read at click time and must already be loaded. Otherwise checkNotNull throws
        // NullPointerException and nothing opens.
        Intrinsics.checkNotNull(details);
        postcard.withInt("extraCommon", details.getUserId())
                .navigation(this.activity);
        return Unit.INSTANCE;
    }
}
