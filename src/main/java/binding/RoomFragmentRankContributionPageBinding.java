/*
 * Holds a rank page's period picker text and its list. The page finds both views and its
 * FrameLayout root, the constructor stores them, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of res/layout/room_fragment_rank_contribution_page.xml: the period picker over the rank list. */
public final class RoomFragmentRankContributionPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final TextView tvSelect;

    /**
     * Only stores the three views; it does no lookup and no null check.
     */
    public RoomFragmentRankContributionPageBinding(FrameLayout rootView, RecyclerView rvList, TextView tvSelect) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvSelect = tvSelect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
