/*
 * Click listener whose onClick only reads a RoomBaseFragment constant, so a click changes nothing.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = RoomBaseFragment.DEFAULT_STATE;
    }
}
