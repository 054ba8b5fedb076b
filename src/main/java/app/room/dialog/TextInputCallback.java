package app.room.dialog;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
/**
 * One-argument callback. It does not use the text it receives; it only starts a balance refresh
 * for the dialog.
 */
public final class TextInputCallback extends Lambda implements Function1 {

    public final GameSingingDialog viewModel;

    public TextInputCallback(GameSingingDialog gameSingingDialog) {
        super(1);
        this.viewModel = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceRefreshCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
