/*
 * Reports the outcome of the send-code request started by SendCodeClickAction. A failure goes to
 * the parent callback first and is then logged with the class name as tag. A response with code
 * 200 shows a fixed success toast, and any other code shows the server's message.
 */
package account.verify;

import android.util.Log;

import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

public final class SendCodeCallback extends LiveRequestCallback<String> {


    public SendCodeCallback(SmsVerifyActivity activity) {
        super(activity);
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onFailure(th);


        String name = SendCodeCallback.class.getName();

        String message = th.getMessage();

        // A throwable without a message is logged as an empty string instead of null.
        if (message == null) {

            message = "";

        }

        Log.e(name, message);
    }

    @Override
    public final void onSuccessful(BaseResponse<String> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        ToastUtil.show(baseResponse.getCode() == 200 ? "发送成功" : baseResponse.getMsg());
    }

}
