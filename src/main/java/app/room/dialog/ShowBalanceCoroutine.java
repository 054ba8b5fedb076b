/*
 * Suspend lambda that ShowBalanceAction launches. create builds a fresh instance for each start,
 * invoke creates one and runs it with Unit, and invokeSuspend completes in a single step.
 */
package app.room.dialog;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$showBalance$dialog$1$1", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowBalanceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ShowBalanceCoroutine(kotlin.coroutines.Continuation<? super ShowBalanceCoroutine> continuation) {
        // The arity of 2 covers the coroutine scope receiver plus the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowBalanceCoroutine((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowBalanceCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but not returned, so the body never suspends.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows the exception if the resumed value is a failure; otherwise the coroutine
        // finishes with Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
