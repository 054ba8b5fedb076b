/*
 * Result callback for the unblock request from the personal home page's menu. Both outcomes hide
 * the loading view. A network failure shows a generic toast, while a response with code 200 shows
 * success and sets blackStatus to false. Any other code shows the server's message.
 */
package app.personal.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.Empty;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

public final class UnblockResultCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public UnblockResultCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The parent handles the failure first; the local steps run after it returns.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingRef(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingRef(), false);
        // Only code 200 counts as success, and blackStatus is left unchanged for every other code.
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ToastUtil.show("解除成功");
            // Setting false makes the next menu offer the block label again.
            personalHomePageActivity.blackStatus = Boolean.FALSE;
        }
    }
}
