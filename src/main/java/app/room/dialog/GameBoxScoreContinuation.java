/*
 * Keeps the suspended state of GameBoxDialog.fetchGameInfo. result holds the value the call
 * resumes with and label holds its step, and each resume hands this same object back to that
 * static function so it can continue.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog",f = "GameBoxDialog.kt",l = {300,301},m = "getScore")
public final class GameBoxScoreContinuation extends ContinuationImpl {

    public GameBoxScoreContinuation(GameBoxDialog dialog, Continuation<? super GameBoxScoreContinuation> completion)
            {
                super((Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend( Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume rather than a fresh start, following
        // Kotlin's continuation scheme.
        this.label |= 0x80000000;
        return GameBoxDialog.fetchGameInfo(dialog, this);
    }

    public Object result;
    public int label;
    public final GameBoxDialog dialog;
    public GameBoxDialog dialogRef;
}
