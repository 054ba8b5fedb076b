/*
 * Handles the answer to the comment screen's block request: either way the activity's loading
 * dialog is hidden, then a toast tells the outcome, a fixed text on failure.
 */
package square.recommend;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

/** The comment screen's block result: hides the loading dialog and tells how it went. */
public final class BlockUserCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity activity;

    public BlockUserCallback(CommentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A null throwable throws here, before the base class or the dialog is touched.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtil.show("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        // Code 200 shows a fixed success text; any other code shows the server's own msg.
        ToastUtil.show(msg.getCode() == 200 ? "\u62c9\u9ed1\u6210\u529f" : msg.getMsg());
    }
}
