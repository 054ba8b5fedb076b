/*
 * Pull to refresh sets the notice activity's page counter back to 1 and reloads, so the list
 * starts over from the first page.
 */
package app.notice;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/** Pull to refresh on the notice list: loads page 1 again. */
public final class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NoticeMessageActivity activity;

    public NoticeRefreshListener(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // NoticeLoadMoreListener increments this same field, so the two listeners share one
        // counter.
        activity.page = 1;
        activity.loadData();
    }
}
