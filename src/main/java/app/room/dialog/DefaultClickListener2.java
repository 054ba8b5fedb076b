package app.room.dialog;

import android.view.View;

/**
 * Attaching it makes a view clickable while doing nothing on click.
 */
public final class DefaultClickListener2 implements View.OnClickListener {
    public DefaultClickListener2() {
    }

    @Override
    public final void onClick(View it) {
        // Only reads RoomConfigDialog's static field; the click has no other effect.
        int defaultValue = RoomConfigDialog.DEFAULT_VALUE;
    }
}
