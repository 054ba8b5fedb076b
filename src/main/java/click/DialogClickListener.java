/*
 * Opens the singing game's rank panel for the room whose id is in the host fragment's arguments.
 * The panel is shown as a dialog on the fragment's parent manager under the tag "ranking".
 */
package click;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.room.dialog.GameRankPanelDialog;
import app.room.dialog.GameType;

/** Shared listener. Kind 2: the singing game's rank panel over the dialog's room. */
public final class DialogClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public DialogClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // With no arguments the room id is 0. getInt also returns 0 when the bundle lacks
        // "roomId", so both cases give the panel room 0.
        int roomId = this.fragment.getArguments() == null ? 0 : this.fragment.getArguments().getInt("roomId");
        // The panel is shown on the parent fragment manager, so it lives alongside the host dialog
        // rather than inside it.
        new GameRankPanelDialog(roomId, GameType.singing.getType()).show(this.fragment.getParentFragmentManager(), "ranking");
    }
}
