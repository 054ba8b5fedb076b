/*
 * A request callback handles binding a new phone number on NewMobileActivity. Every outcome hides
 * the activity's loading view. A response with code 200 calls onMobileBound, and any other code
 * shows the server's message. A thrown failure shows a fixed network-error toast after the base
 * class has handled it.
 */
package app.account.sms;

import com.cosmo.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import account.bean.BindMobileResult;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBindCallback extends LiveRequestCallback<BindMobileResult> {
    public final NewMobileActivity activity;

    public MobileBindCallback(NewMobileActivity newMobileActivity) {
        super(newMobileActivity);
        this.activity = newMobileActivity;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<BindMobileResult> baseResponse) {
        // The string is only the parameter name reported if a null response arrives.
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        NewMobileActivity newMobileActivity = this.activity;
        LoadingViewKt.toggleVisibility(newMobileActivity.getLoadingRef(), false);
        // Only a body code of exactly 200 counts as success; for any other code the message from
        // the response is shown unchanged.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
        } else {
            newMobileActivity.onMobileBound();
        }
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Base handling runs first; the loading view is hidden and the toast shown afterwards.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingRef(), false);
        ToastUtil.show("网络异常");
    }
}
