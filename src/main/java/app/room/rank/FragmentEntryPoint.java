package app.room.rank;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Load more of a rank page: kind 0 loads the operation log's next page. */
public final class FragmentEntryPoint implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public FragmentEntryPoint(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        ((RankOperationFragment) target).loadData();
    }
}
