package app.mine.guild;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Shared click listener; kind 1 with the raffle result dialog (RaffleDialog) as target closes it. */
public final class GuildClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GuildClickListener(Object target, int kind) {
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
