/*
 * Submits a new comment or a reply from the comment screen's input box. invoke reads the text and
 * rejects an empty box with a toast. Only when moment details are loaded does it build
 * PublishCommentParam from the text, the moment ID and the activity's replyComment target. It then
 * launches PublishCommentTask on the view model, hides the keyboard and resets the input.
 */
package square.recommend;

import android.view.View;

import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import coroutine.CoroutineLauncher;
import databinding.CommentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;
import keyboard.KeyboardUtils;

/**
 * 评论发送点击监听器 - 实现Function1接口，处理评论发送按钮的点击事件
 * 负责获取评论内容并提交评论
 */
public final class CommentSendClick extends Lambda<Unit> implements Function1<View, Unit> {

    /** 评论Activity实例 */
    public final CommentActivity activity;

    /**
     * 构造函数
     * @param activity 评论Activity
     */
    public CommentSendClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * 处理评论发送按钮点击事件
     * 负责获取评论内容、验证合法性、构建请求参数并发起提交
     */
    @Override
    public final Unit invoke(View v) {
        // 处理评论发送按钮点击事件
        Intrinsics.checkNotNullParameter(v, "it");
        final CharSequence commentText = ((CommentBinding)this.activity.getViewBinding()).commentInput.getText();
        // Only the length is checked, so text made only of spaces passes and is sent.
        if (commentText == null || commentText.length() == 0) {
            // 如果评论内容为空，显示错误提示
            ToastUtil.show("发布的评论不能为空");
            return Unit.INSTANCE;
        }

        // Without loaded details the click is dropped silently: there is no toast and no loading
        // dialog.
        if (this.activity.getMomentsDetails() != null) {
            // 显示加载对话框
            this.activity.getLoadingDialog().show();
            Comment replyComment = this.activity.replyComment;
            // With no reply target, both the destination user and the parent ID fall back to 0.
            // Replying to comment 42 written by user 9 gives destUserId 9 and parentId 42.
            Integer destUserId = replyComment != null ? replyComment.getUserId() : Integer.valueOf(0);
            Comment parentComment = this.activity.replyComment;
            Integer parentId = parentComment != null ? parentComment.getCommentId() : Integer.valueOf(0);
            // The text is copied to a String here, before the box is cleared below, so clearing
            // cannot change the submitted content.
            String content = commentText.toString();
            MomentsDetails details = this.activity.getMomentsDetails();
            Intrinsics.checkNotNull(details);
            int momentsId = details.getMomentsId();
            Intrinsics.checkNotNull(destUserId);
            int destUserIdValue = destUserId;
            Intrinsics.checkNotNull(parentId);
            int parentIdValue = parentId;
            PublishCommentParam paramsEntity = new PublishCommentParam(content, momentsId, destUserIdValue, parentIdValue);
            // 发起评论提交
            CommentViewModel viewModel = this.activity.getViewModel();
            CoroutineLauncher.launch(viewModel, new PublishCommentTask(viewModel, paramsEntity, null));
            // 关闭键盘
            KeyboardUtils.hideKeyboard(this.activity);
            // 清空输入框
            ((CommentBinding) this.activity.getViewBinding()).commentInput.setText("");
            ((CommentBinding) this.activity.getViewBinding()).commentInput.clearFocus();
        }

        return Unit.INSTANCE;
    }
}
