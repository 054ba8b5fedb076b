/*
 * Exposes the rank page's views as fields. inflate builds the layout with no parent, and the
 * private constructor looks up each child by id once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of room_fragment_rank_global_page: the top three over the background, the rest of the rank, pull to refresh. */
public final class RankBgBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout srLayout;
    public final View bgView;
    public final TextView tvTop1;
    public final TextView tvTop2;
    public final TextView tvTop3;
    public final RecyclerView rvList;

    private RankBgBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // The layout's root is itself the refresh layout, so srLayout and rootView are the same
        // view.
        srLayout = rootView;
        bgView = rootView.findViewById(R.id.bg_view);
        tvTop1 = rootView.findViewById(R.id.tv_top1);
        tvTop2 = rootView.findViewById(R.id.tv_top2);
        tvTop3 = rootView.findViewById(R.id.tv_top3);
        rvList = rootView.findViewById(R.id.rv_list);
    }

    public static RankBgBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself. The cast throws if the layout's root isn't a SwipeRefreshLayout.
        return new RankBgBinding((SwipeRefreshLayout) inflater.inflate(R.layout.room_fragment_rank_global_page, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
