/*
 * Wraps a one-argument function: for each non-null String it receives, it starts
 * BalanceRefreshCoroutine for the GameSingingDialog in a new IO-dispatcher scope and returns Unit.
 */
package app.room.dialog;

public final class TextInputCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GameSingingDialog viewModel;

    public TextInputCallback(GameSingingDialog gameSingingDialog) {
        super(1);
        this.viewModel = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The string is only cast and null-checked; a non-String argument throws
        // ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        coroutine.CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, 0,
                new BalanceRefreshCoroutine(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
