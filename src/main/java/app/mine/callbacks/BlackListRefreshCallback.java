package app.mine.callbacks;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

public final class BlackListRefreshCallback implements n6.f_2 {
    public final BlackListActivity activity;

    public BlackListRefreshCallback(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override // n6.f_2
    public final void b() {
        int requestCode = BlackListActivity.REQUEST_CODE;
        BlackListActivity blackListActivity = this.activity;
        pm.j_2.f(blackListActivity, "this$0");
        // The page advances before loadData(), which then loads the next page, e.g. page 2 after
        // page 1.
        blackListActivity.page++;
        blackListActivity.loadData();
    }
}
