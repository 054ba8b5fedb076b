/*
 * Receives the result of a comment-deletion request for the comment screen. Both outcomes hide the
 * loading dialog. A response code of 200 shows a success toast and reloads the comment list, while
 * any other code or a thrown error shows a message instead.
 */
package square.recommend;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class DeleteCommentCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity commentActivity;

    public DeleteCommentCallback(CommentActivity commentActivity) {
        super(commentActivity);
        this.commentActivity = commentActivity;
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // 关闭加载对话框
        LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), false);
        if(msg.getCode() == 200){
            ToastUtil.show("删除评论成功");
            commentActivity.reloadComments();
            commentActivity.loadComments(false);
        }else{
            // Codes other than 200 arrive here as delivered responses. They are shown as the
            // server's own message text, and the list is not reloaded.
            ToastUtil.show(msg.getMsg());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }
}
