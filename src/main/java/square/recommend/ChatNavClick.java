/*
 * Opens a one-to-one chat with the publisher of the moment shown on the comment screen. When the
 * chat control is clicked, invoke builds an ARouter postcard for the chat route, marks it with
 * chat type 1, and passes the publisher's user ID as a string.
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
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 聊天导航点击监听器 - 实现Function1接口，处理聊天按钮的点击事件
 * 负责导航到与帖子发布者的聊天界面
 */
public final class ChatNavClick extends Lambda<Unit> implements Function1<View, Unit> {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public ChatNavClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * 处理聊天按钮点击事件 - 导航到与帖子发布者的聊天界面
     * 传递聊天类型和目标用户ID
     */
    @Override
    public final Unit invoke(View v) {
        Intrinsics.checkNotNullParameter(v, "it");
        ARouter.getInstance();
        Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1);
        // Moment details are read at click time, so they must already be loaded. If they are null,
        // checkNotNull throws NullPointerException before any navigation starts, and no chat
        // opens.
        MomentsDetails details = this.activity.getMomentsDetails();
        Intrinsics.checkNotNull(details);
        postcard.withString("chatId", String.valueOf(details.getUserId()))
                .navigation();

        return Unit.INSTANCE;
    }
}
