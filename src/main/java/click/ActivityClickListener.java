package click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Shared click listener; kind 0 with an activity as target (CommonSvgaActivity's animation) finishes
 * it, kind 1 with the raffle result dialog (RaffleDialog) as target closes it.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((android.app.Activity) target).finish();
        } else if (kind == 1) {
            ((DialogFragment) target).dismiss();
        }
    }
}
