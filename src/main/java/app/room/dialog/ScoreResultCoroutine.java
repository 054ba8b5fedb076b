/*
 * Applies a finished score request to the singing dialog as a coroutine body that never suspends.
 * A 200 response writes the returned point into tvScore, and code 46001 writes 0. Any other
 * outcome, including a null response, shows the response message as a toast. create copies the
 * body for each run with the same response and dialog, and invoke starts it with a scope and a
 * continuation.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.room.databinding.GameSingingBinding;
import toast.ToastUtil;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class ScoreResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final GameSingingDialog dialog;

    public ScoreResultCoroutine(BaseResponse<GamePoint> baseResponse, GameSingingDialog gameSingingDialog, kotlin.coroutines.Continuation<? super ScoreResultCoroutine> continuation) {
        // Arity 2: the scope argument and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScoreResultCoroutine(this.response, this.dialog, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScoreResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, before the response is read.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.response != null && this.response.getCode() == 200) {
            GameSingingBinding scoreBinding = this.dialog.binding;
            if (scoreBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = this.response.getData();
            // A missing data object stays null here, and String.valueOf renders it as the text
            // null; a point of 85 shows as 85.
            Integer point = data != null ? Integer.valueOf(data.getPoint()) : null;
            scoreBinding.tvScore.setText(String.valueOf(point));
        } else {
            boolean noScore = false;
            // Code 46001 is handled separately from other failures: the label shows 0 and no toast
            // appears.
            if (this.response != null && this.response.getCode() == 46001) {
                noScore = true;
            }
            if (noScore) {
                GameSingingBinding zeroBinding = this.dialog.binding;
                if (zeroBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zeroBinding.tvScore.setText("0");
            } else {
                String message = null;
                BaseResponse<GamePoint> baseResponse = this.response;
                if (baseResponse != null) {
                    message = baseResponse.getMsg();
                }
                // message stays null when there is no response.
                ToastUtil.show(message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
