package app.notice;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/** Scrolling to the notice list's end loads the next page. */
public final class NoticeLoadMoreListener implements OnLoadMoreListener {
    private final NoticeMessageActivity activity;

    public NoticeLoadMoreListener(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadData();
    }
}
