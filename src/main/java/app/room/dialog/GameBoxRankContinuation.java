/*
 * Coroutine body that applies a game-config response to a GameBoxDialog. A response with code 200
 * and data updates the dialog's rank switch from is_hide, and a code-200 response with no data
 * does nothing. Anything else, including a null response, shows the server message as a toast.
 * create makes a fresh instance carrying the same response and dialog, and invoke runs that new
 * instance at once with Unit.
 */
package app.room.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import toast.ToastUtil;

@DebugMetadata(
        c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$getUserIsHideActivityRank$2",
        f = "GameBoxDialog.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("ALL")
public final class GameBoxRankContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final GameBoxDialog dialog;


    public GameBoxRankContinuation(BaseResponse<GameConfigBean> response, GameBoxDialog dialog,
            Continuation<? super GameBoxRankContinuation> continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new GameBoxRankContinuation(this.response, this.dialog, (Continuation) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GameBoxRankContinuation) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs in that
        // case.
        ResultKt.throwOnFailure(result);
        BaseResponse<GameConfigBean> response = this.response;
        boolean success;
        // Example: code 200 with data whose is_hide is true reaches updateRankSwitch with true,
        // while code 500 shows that response's msg instead.
        if (response != null && response.getCode() == 200) {
            success = true;
        } else {
            success = false;
        }

        if (success) {
            GameConfigBean data = response.getData();
            if (data == null) {
                // Returns null rather than Unit, and no toast is shown.
                return null;
            }

            GameBoxDialog.updateRankSwitch(this.dialog, data.is_hide());
        } else {
            String message = null;
            if (response != null) {
                message = response.getMsg();
            }

            // message stays null when the response itself is null and is passed to ToastUtil as
            // is.
            ToastUtil.show(message);
        }

        return Unit.INSTANCE;
    }
}
