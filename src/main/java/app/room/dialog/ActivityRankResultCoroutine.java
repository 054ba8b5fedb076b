/*
 * Handles a finished request for the activity-rank hiding setting as a coroutine body that never
 * suspends. It is built with the response and the dialog. create copies it for each run, and
 * invoke starts it with a scope and a continuation. On a 200 response with data, it passes the
 * is_hide flag to GameSingingDialog.setActivityRankHidden. On any other response, it shows the
 * message as a toast.
 */
package app.room.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getUserIsHideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class ActivityRankResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final GameSingingDialog dialog;

    public ActivityRankResultCoroutine(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super ActivityRankResultCoroutine> continuation) {
        // Arity 2 matches Function2: the scope argument plus the continuation.
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActivityRankResultCoroutine(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once. The
        // first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ActivityRankResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a failure, so the response is handled
        // only after a normal resume.
        ResultKt.throwOnFailure(obj);
        if (this.response != null && this.response.getCode() == 200) {
            GameConfigBean data = this.response.getData();
            if (data == null) {
                // A 200 response without data leaves the dialog unchanged and returns null instead
                // of Unit.
                return null;
            }
            GameSingingDialog.setActivityRankHidden(this.dialog, data.is_hide());
        } else {
            // A null response also reaches this branch and shows a toast with null text.
            ToastUtil.show(this.response != null ? this.response.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
