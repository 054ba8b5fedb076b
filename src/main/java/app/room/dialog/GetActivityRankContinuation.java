/*
 * Carries GameSingingDialog.getUserIsHideActivityRank across its suspension points. It keeps the
 * dialog, the last resumed result, the state label and a saved dialog reference. On resume it
 * calls that method again, passing itself.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {285, 286}, m = "getUserIsHideActivityRank")
public final class GetActivityRankContinuation extends ContinuationImpl {
    public Object result;
    public final GameSingingDialog dialog;
    public int labelState;
    public GameSingingDialog savedDialog;

    public GetActivityRankContinuation(GameSingingDialog gameSingingDialog, Continuation<? super GetActivityRankContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume through this object rather than a
        // fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return GameSingingDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
