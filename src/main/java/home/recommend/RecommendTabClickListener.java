/*
 * On click, a coroutine in the dialog's lifecycle scope runs SetAdminCall for the
 * SeatManagerDialog held as target.
 */
package home.recommend;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SetAdminCall;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Shared click listener; its only caller is the seat manager's set/clear admin entry (kind 2). */
public final class RecommendTabClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RecommendTabClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target must be a SeatManagerDialog; any other object fails this cast with a
        // ClassCastException.
        SeatManagerDialog dialog = (SeatManagerDialog) target;
        // Because the coroutine runs in the dialog's lifecycle scope, the call is cancelled when
        // the dialog is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> new SetAdminCall(dialog).invoke(completion));
    }
}
