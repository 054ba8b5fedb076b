/*
 * Holds a root layout, a list and a title bar that the caller hands in directly. Nothing here
 * inflates or looks up views, so the fields are only as non-null as the arguments passed in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** Binding of res/layout/room_activity_manger_setting.xml: the room manager settings list. */
public final class ManagerSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvList;
    public final TitleBarView titleBar;

    public ManagerSettingBinding(LinearLayout rootView, RecyclerView rvList, TitleBarView titleBar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
