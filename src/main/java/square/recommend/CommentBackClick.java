/*
 * Forwards a click on the comment screen's back control to the activity's onBackPressed. Closing
 * therefore goes through the activity's normal back handling rather than a direct finish.
 */
package square.recommend;

import android.view.View;

import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 评论界面返回按钮点击监听器 - 实现Function1接口，处理评论界面返回按钮的点击事件
 * 负责关闭当前评论界面
 */
public final class CommentBackClick extends Lambda<Unit> implements Function1<View, Unit> {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public CommentBackClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * 处理返回按钮点击事件 - 关闭当前评论界面
     * 直接调用Activity的onBackPressed方法实现返回功能
     */
    @Override
    public final Unit invoke(View v) {
        // The clicked view is only null-checked and does not affect the result.
        Intrinsics.checkNotNullParameter(v, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
