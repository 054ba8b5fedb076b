/*
 * Keeps the suspended state of GameBoxDialog.fetchBoxStatus. result carries the value the call
 * resumes with and label carries its step, and each resume passes this same object back into that
 * static function so the call can continue from where it stopped.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog",f = "GameBoxDialog.kt",l = {317,318},m = "getUserIsHideActivityRank")
public final class GameBoxUserHideRankContinuation extends ContinuationImpl {

    public GameBoxUserHideRankContinuation(GameBoxDialog dialog, Continuation<? super GameBoxUserHideRankContinuation> completion)
            {
                super((Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend( Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resume, not a new call, in Kotlin's
        // continuation scheme.
        this.label |= 0x80000000;
        return GameBoxDialog.fetchBoxStatus(dialog, this);
    }

    public Object result;
    public int label;
    public final GameBoxDialog dialog;
    public GameBoxDialog dialogRef;
}
