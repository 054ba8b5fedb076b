package app.guild;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Shared click listener. Kind 1: the room ban-mic sheet's cancel, which closes the sheet. */
public final class GuildClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public GuildClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.host).dismiss();
    }
}
