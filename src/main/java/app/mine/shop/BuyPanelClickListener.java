package app.mine.shop;

import android.view.View;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.GiftListBean;

final public class BuyPanelClickListener implements n6.b_2 {
    public final StoreFragment fragment;

    public BuyPanelClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void a(h6.j_2 adapter, View view, int i10) {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        pm.j_2.f(this$0, "this$0");
        pm.j_2.f(adapter, "adapter");
        pm.j_2.f(view, "view");
        // Only a click on the buy panel child looks anything up. The gift at that position is read
        // from giftList.
        if (view.getId() == R.id.buyPanel) {
            Object obj = this$0.giftList.get(i10);
            pm.j_2.e(obj, "list[position]");
            GiftListBean.Gift gift = (GiftListBean.Gift) obj;
        }
    }
}
