package callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Shared click listener; with the box result dialog (RedemptionDialog) as target it closes the dialog. */
public final class FirstButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FirstButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
