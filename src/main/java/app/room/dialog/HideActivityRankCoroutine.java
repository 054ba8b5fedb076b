/*
 * Coroutine body that applies a game-config response to a GameBoxDialog. With code 200 and
 * non-null data, it passes the data's is_hide flag to GameBoxDialog.updateRankSwitch; otherwise it
 * shows the response message as a toast. create builds a fresh copy bound to the same response and
 * dialog, and invoke runs that copy's invokeSuspend straight away. The body never suspends.
 */
package app.room.dialog;

import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$hideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured at construction and may be null.
    public final BaseResponse<GameConfigBean> $response;
    public final GameBoxDialog dialog;

    public HideActivityRankCoroutine(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, Continuation<? super HideActivityRankCoroutine> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideActivityRankCoroutine(this.$response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HideActivityRankCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so the body below runs only on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        // A null response and any code other than 200 both go to the toast branch; for a null
        // response the toast is given null.
        if (this.$response != null && this.$response.getCode() == 200) {
            GameConfigBean data = this.$response.getData();
            // A 200 response without data ends with null instead of Unit, changing no switch and
            // showing no toast.
            if (data == null) {
                return null;
            }
            GameBoxDialog.updateRankSwitch(this.dialog, data.is_hide());
        } else {
            ToastUtil.show(this.$response != null ? this.$response.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
