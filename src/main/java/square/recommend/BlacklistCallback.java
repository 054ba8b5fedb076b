/*
 * Handles the result of an add-to-blacklist request made from the recommend fragment. Both
 * outcomes hide the fragment's loading view and show a toast.
 */
package square.recommend;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Empty;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BlacklistCallback extends LiveRequestCallback<Empty> {
    public final SquareRecommendFragment2 fragment;

    public BlacklistCallback(SquareRecommendFragment2 fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        // The loading view is hidden on failure too, so a failed request does not leave the
        // spinner showing.
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingRef(), false);
        ToastUtil.show("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingRef(), false);
        // A code of 200 shows the fixed success text, and any other code shows the server's own
        // message.
        ToastUtil.show(msg.getCode() == 200 ? "\u62c9\u9ed1\u6210\u529f" : msg.getMsg());
    }
}
