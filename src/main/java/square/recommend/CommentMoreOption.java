/*
 * Handles the comment screen's more-options sheet by position. Position 0 opens the report web
 * page. Position 1 shows the loading dialog and launches a view-model coroutine with the
 * publisher's user ID, whose result goes to a callback bound to the activity. Moment details are
 * read from the activity at selection time.
 */
package square.recommend;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.common.base.BottomSheetListDialog;
import app.config.RouteUrls;
import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.account.sms.RouteNavigator;

import java.util.List;

/**
 * 更多选项菜单监听器 - 实现OnOptionSelectedListener接口
 * 负责打开举报页面，或以发布者的用户ID发起请求
 */
public final class CommentMoreOption implements BottomSheetListDialog.OnOptionSelectedListener {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public CommentMoreOption(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理更多选项菜单的选择事件
     * @param position 选中的选项位置：0-举报，1-以用户ID发起请求
     * @param options 选项列表
     */
    @Override
    public final void onOptionSelected(int position, List<String> options) {
        switch(position) {
            case 0:
                // The report URL carries the moment ID as reportId, a fixed type of 2, and the
                // publisher's user ID. For moment 15 by user 7, the query is
                // ?reportId=15&type=2&userId=7.
                RouteNavigator.build("/module_web/WebActivity")
                        .withString("url", RouteUrls.reportUsersUrl + "?reportId=" +
                                (this.activity.getMomentsDetails() != null ? this.activity.getMomentsDetails().getMomentsId() : null) + "&type=2" + "&userId=" + (this.activity.getMomentsDetails() != null ? this.activity.getMomentsDetails().getUserId(): null))
                        .navigation(this.activity);
                break;
            case 1:
                LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), true);
                CommentViewModel viewModel = this.activity.getViewModel();
                MomentsDetails details = this.activity.getMomentsDetails();
                // Unlike the report branch, this branch requires loaded details. It throws
                // NullPointerException when they are null, so no coroutine is launched.
                Intrinsics.checkNotNull(details);

                int userId = details.getUserId();
                BlockUserCallback callback = new BlockUserCallback(this.activity);
                CoroutineLauncher.launch(viewModel, new comment.BlockUserCoroutine(viewModel, userId, callback, null));
            default:
        }
    }
}
