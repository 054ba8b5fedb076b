/*
 * Relays a room type picked in RoomTypeDialog to its host. The pick is passed on only when the
 * dialog is attached to a MyGuildActivity; otherwise it is dropped.
 */
package app.mine.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.guild.RoomTypeDialog;

public final class MyGuildRoomTypeListener implements RoomTypeDialog.OnRoomTypeSelectedListener {
    public final RoomTypeDialog fragment;

    public MyGuildRoomTypeListener(RoomTypeDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRoomTypeSelected(RoomType type) {
        FragmentActivity fragmentActivity = this.fragment.getActivity();
        MyGuildActivity myGuildActivity;
        // getActivity() is null after detachment, and instanceof fails for null, so a late pick
        // does nothing.
        if (fragmentActivity instanceof MyGuildActivity) {
            myGuildActivity = (MyGuildActivity) fragmentActivity;
        } else {
            myGuildActivity = null;
        }
        if (myGuildActivity != null) {
            myGuildActivity.selectRoomType(type);
        }
    }
}
