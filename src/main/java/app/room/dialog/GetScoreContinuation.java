/*
 * Holds the state that GameSingingDialog.getScore needs across its suspensions. When resumed, it
 * stores the result and calls getScore again with itself as the continuation.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {151, 152}, m = "getScore")
public final class GetScoreContinuation extends ContinuationImpl {
    public Object result;
    public final GameSingingDialog dialog;
    public int labelState;
    public GameSingingDialog savedDialog;

    public GetScoreContinuation(GameSingingDialog gameSingingDialog, Continuation<? super GetScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resume, so getScore can tell it apart from a first
        // call.
        this.labelState |= Integer.MIN_VALUE;
        return GameSingingDialog.getScore(this.dialog, this);
    }
}
