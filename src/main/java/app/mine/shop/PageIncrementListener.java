package app.mine.shop;

final public class PageIncrementListener implements n6.f_2 {
    public final StoreFragment fragment;

    public PageIncrementListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void b() {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        pm.j_2.f(this$0, "this$0");
        // The page advances before loading, so loadData fetches the next page.
        // SwipeRefreshListener puts it back to 1.
        this$0.page++;
        this$0.loadData();
    }
}
