/*
 * Handles child-view clicks in the store fragment's gift list. It acts only on the view whose id
 * is R.id.buyPanel, looking up the Gift at the clicked position in giftList.
 */
package app.mine.shop;

import android.view.View;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.GiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.jvm.internal.Intrinsics;

final public class BuyPanelClickListener implements OnItemChildClickListener {
    public final StoreFragment fragment;

    public BuyPanelClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i10) {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on any other child view of the item are ignored.
        if (view.getId() == R.id.buyPanel) {
            Object obj = this$0.giftList.get(i10);
            // Throws if giftList holds null at that position. An out-of-range position throws from
            // get before this check.
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            GiftListBean.Gift gift = (GiftListBean.Gift) obj;
        }
    }
}
