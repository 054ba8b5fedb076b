/*
 * Singleton Function1 that starts a ShowBalanceCoroutine in a new IO-dispatcher scope and returns
 * Unit.
 */
package app.room.dialog;

public final class ShowBalanceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShowBalanceAction INSTANCE = new ShowBalanceAction();

    public ShowBalanceAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is used only for this check, and a non-String argument throws
        // ClassCastException at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        coroutine.CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new ShowBalanceCoroutine(null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
