/*
 * Holds the operation rank page's views, which the caller finds and passes in, so this class does
 * no lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of room_fragment_rank_opreation_page. */
public final class RankOperationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srLayout;

    public RankOperationBinding(FrameLayout rootView, RecyclerView rvList, SwipeRefreshLayout srLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srLayout = srLayout;
    }

    @Override
    public View getRoot() {
        // The frame, not the refresh layout, is the view a host attaches.
        return rootView;
    }
}
