package app.audio.panel;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.room.dialog.GameSingingDialog;

/**
 * Shared listener. Kind 1: the singing game's one-round button (GameSingingDialog.startPlay(1)),
 * or on a purchase-success dialog its share button, which closes it.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public PanelClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment instanceof GameSingingDialog) {
            ((GameSingingDialog) this.fragment).startPlay(1);
            return;
        }
        ((DialogFragment) this.fragment).dismiss();
    }
}
