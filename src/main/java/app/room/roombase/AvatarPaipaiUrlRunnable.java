/*
 * Holds a view and a URL, and when run casts the view to AvatarPaipaiView and calls showEffect
 * with that URL. This lets the call be posted to run later. A view of any other type throws
 * ClassCastException.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

public final class AvatarPaipaiUrlRunnable implements Runnable {
    public final String url;
    public final View view;

    public AvatarPaipaiUrlRunnable(View view, String str) {
        this.view = view;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = BaseRoomFragment.STABLE_FLAG;
        View view = this.view;
        String str = this.url;
        ((AvatarPaipaiView) view).showEffect(str);
    }
}
