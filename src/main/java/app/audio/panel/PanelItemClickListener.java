/*
 * Ten-round button of the singing game: every click starts play with 10 rounds.
 */
package app.audio.panel;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.room.dialog.GameSingingDialog;

/** Shared listener. Kind 1: the singing game's ten-round button (GameSingingDialog.startPlay(10)). */
public final class PanelItemClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public PanelItemClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The fragment must be a GameSingingDialog, or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((GameSingingDialog) this.fragment).startPlay(10);
    }
}
