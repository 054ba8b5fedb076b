/*
 * Handles an options sheet on the comment screen where only position 0 does anything. It shows the
 * loading dialog and launches a DeleteTask on the view model with the current moment's ID. Every
 * other position is ignored.
 */
package square.recommend;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.common.base.BottomSheetListDialog;
import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 选项选择监听器 - 实现OnOptionSelectedListener接口，处理更多选项菜单的选择事件
 * 选中第一项时按动态ID发起删除
 */
public final class CommentRefreshOption implements BottomSheetListDialog.OnOptionSelectedListener {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public CommentRefreshOption(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理选项选择事件
     * @param position 选中的选项位置：0-删除
     * @param options 选项列表
     */
    @Override
    public final void onOptionSelected(int position, List<String> options) {
        switch (position) {
            case 0:
                // 显示加载对话框
                LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), true);
                // 按动态ID发起删除请求
                CommentViewModel viewModel = this.activity.getViewModel();
                MomentsDetails details = this.activity.getMomentsDetails();
                // Moment details must already be loaded. When they are null, checkNotNull throws
                // NullPointerException and no task is launched.
                Intrinsics.checkNotNull(details);
                int momentsId = details.getMomentsId();
                // The task runs through the view model, so its lifetime follows the view model
                // rather than this listener.
                CoroutineLauncher.launch(viewModel, new DeleteTask(viewModel, momentsId, null));
                break;
            default:
        }
    }
}
