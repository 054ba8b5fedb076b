package home.recommend;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.ClearSeatScoreCoroutineKt;
import app.room.dialog.SeatManagerDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared click listener; its only caller is the seat manager's recount entry (kind 4): the seat's
 * score is cleared with a toast, and the manager closes on the answer.
 */
public final class RecommendFooterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RecommendFooterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SeatManagerDialog dialog = (SeatManagerDialog) target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> ClearSeatScoreCoroutineKt.ClearSeatScoreCoroutine(dialog,
                        new SeatManagerDialog.SeatDismissAction(dialog), true, completion));
    }
}
