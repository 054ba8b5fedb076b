/*
 * Holds the online rank page's views: the count text, the user list and the refresh wrapper. The
 * caller supplies all of them to the constructor, and getRoot returns the SwipeRefreshLayout root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of res/layout/room_fragment_rank_online_page.xml: the user count over the room's user list. */
public final class RoomFragmentRankOnlinePageBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srlRefresh;
    public final TextView tvOnlineCount;

    /**
     * rootView and srlRefresh are both SwipeRefreshLayout fields set independently. The
     * constructor does not check whether they are one view, so a refresh listener must go on the
     * field the caller actually filled.
     */
    public RoomFragmentRankOnlinePageBinding(SwipeRefreshLayout rootView, RecyclerView rvList, SwipeRefreshLayout srlRefresh,
            TextView tvOnlineCount) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.tvOnlineCount = tvOnlineCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
