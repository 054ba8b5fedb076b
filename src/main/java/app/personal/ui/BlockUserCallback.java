/*
 * Request callback for blocking a user from the personal home page. Each outcome hides the
 * activity's loading view and then shows a toast. Only a response code of 200 sets the activity's
 * blackStatus to TRUE.
 */
package app.personal.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.Empty;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserCallback extends LiveRequestCallback<Empty> {

    public final PersonalHomePageActivity activity;

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class handling runs first. This override then hides the loading view and shows
        // a fixed network-error message.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingRef(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LoadingViewKt.toggleVisibility(activity.getLoadingRef(), false);
        // A non-200 code shows the server's own message and leaves blackStatus unchanged.
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ToastUtil.show("拉黑成功");
            activity.blackStatus = Boolean.TRUE;
        }
    }

    public BlockUserCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
