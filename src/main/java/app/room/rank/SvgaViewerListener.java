package app.room.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh of a rank page: kind 0 reloads the operation log from its first page. */
public final class SvgaViewerListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public SvgaViewerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        RankOperationFragment fragment = (RankOperationFragment) target;
        fragment.page = 1;
        fragment.loadData();
    }
}
