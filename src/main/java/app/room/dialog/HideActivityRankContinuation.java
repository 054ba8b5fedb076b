/*
 * State object for resuming GameBoxDialog.hideActivityRank: it keeps the host dialog, the resumed
 * value and a label, and each resume hands itself back to that static method.
 */
package app.room.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.star.cosmo.room.ui.dialog.GameBoxDialog",
        f = "GameBoxDialog.kt",
        l = {137, 138},
        m = "hideActivityRank"
)
@SuppressWarnings("ALL")
public final class HideActivityRankContinuation extends ContinuationImpl {
    public Object result;
    public int continuationLabel;
    public GameBoxDialog dialog;
    public final GameBoxDialog host;

    public HideActivityRankContinuation(GameBoxDialog host, Continuation<? super HideActivityRankContinuation> completion) {
        super((Continuation) completion);
        this.host = host;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Sets the sign bit of continuationLabel and leaves its other bits alone, so
        // hideActivityRank sees this flag together with the stored result when it is re-entered
        // with this same object.
        continuationLabel |= Integer.MIN_VALUE;
        return GameBoxDialog.hideActivityRank(host, this);
    }
}
