/*
 * Holds a LinearLayout root with a TitleBarView and two TextViews, stored as passed; getRoot
 * returns the LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** Binding of res/layout/room_activity_music_update.xml: how to upload music to the room. */
public final class UploadMusicBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarView titleBar;
    public final TextView tvCopy;
    public final TextView tvSearch;

    /**
     * tvCopy and tvSearch share a type, so only the argument order keeps them apart.
     */
    public UploadMusicBinding(LinearLayout rootView, TitleBarView titleBar, TextView tvCopy, TextView tvSearch) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvCopy = tvCopy;
        this.tvSearch = tvSearch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
