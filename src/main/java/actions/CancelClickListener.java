package actions;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Shared cancel click; kind 1 is the loudspeaker dialog's cancel (closes it). */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((DialogFragment) target).dismiss();
        }
    }
}
