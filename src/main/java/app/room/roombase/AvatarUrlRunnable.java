/*
 * Holds a view and a URL, and when run casts the view to AvatarView and calls showEffect with that
 * URL. This lets the call be posted to run later. A view of another type throws
 * ClassCastException.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;

public final class AvatarUrlRunnable implements Runnable {
    public final String url;
    public final View view;

    public AvatarUrlRunnable(View view, String str) {
        this.view = view;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = RoomBaseFragment.DEFAULT_STATE;
        View view = this.view;
        String str = this.url;
        ((AvatarView) view).showEffect(str);
    }
}
