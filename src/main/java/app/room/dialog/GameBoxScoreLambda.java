/*
 * Applies the outcome of a point lookup to a GameBoxDialog's view. invoke builds a fresh copy
 * through create and runs its body once with Unit, and that body never suspends. Code 200 writes
 * the returned point into tvPoint and code 46001 writes "0". Any other code, or a null response,
 * shows the response message as a toast.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;
import app.room.databinding.RoomDialogGameBoxBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$getScore$2",f = "GameBoxDialog.kt",l = {},m = "invokeSuspend")
public final class GameBoxScoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public GameBoxScoreLambda(BaseResponse<GamePoint> response, GameBoxDialog outer, Continuation<? super GameBoxScoreLambda> completion)
            {
                super(2,(Continuation) completion);
        this.response = response;
        this.outer = outer;
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion) {
        // Returns a new instance bound to the given completion. The scope argument is not used,
        // because the body needs only the captured response and dialog.
        return (Continuation) new GameBoxScoreLambda( response,outer,(Continuation) completion);
    }

    @Override
    public final Object invoke( Object p1, Object p2) {
        return ((GameBoxScoreLambda) (Object) this.create((CoroutineScope)p1,(Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the response is read.
        ResultKt.throwOnFailure(result);

        // success is 1 only for a non-null response with code 200. For example, code 500 gives 0,
        // fails the 46001 test and ends in the toast branch.
        int success = this.response != null && this.response.getCode() == 200 ? 1 : 0;
        if (success != 0) {
            // 获取数据
            GameBoxDialog dialog = this.outer;
            RoomDialogGameBoxBinding binding = dialog.binding;
            if (binding == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw on the
                // next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            } else {
                GamePoint point = this.response.getData();
                // A point of 35 gives the text "35". A null data field gives the text "null",
                // because String.valueOf on a null object returns that word.
                String data = String.valueOf(point == null ? null : new Integer(point.getPoint()));
                binding.tvPoint.setText(data);
            }
        } else if (this.response != null && this.response.getCode() == 46001) {
            RoomDialogGameBoxBinding binding = this.outer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            } else {

                binding.tvPoint.setText("0");
            }
        } else {
            String message = null;
            if (this.response != null) {
                message = this.response.getMsg();
            }
            // message stays null when the response itself is null.
            ToastUtil.show(message);
        }



        return Unit.INSTANCE;
    }


    public final BaseResponse<GamePoint> response;
    public final GameBoxDialog outer;
}
