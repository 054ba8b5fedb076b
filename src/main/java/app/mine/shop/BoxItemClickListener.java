/*
 * Reacts to a tap in the store fragment's box list by reading the tapped BoxConfig from boxAdapter
 * and showing a BoxDescDialog for it in the captured activity.
 */
package app.mine.shop;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a description dialog for the tapped box. The dialog's confirm goes to a BoxRaffleCallback
 * bound to this fragment.
 */
final public class BoxItemClickListener implements OnItemClickListener {
    public final StoreFragment fragment;
    public final FragmentActivity $act;

    public BoxItemClickListener(StoreFragment storeFragment, FragmentActivity act) {
        this.fragment = storeFragment;
        this.$act = act;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i10) {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity act = this.$act;
        Intrinsics.checkNotNullParameter(act, "$act");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter position indexes boxAdapter's data directly. A position outside that list
        // throws, and the element must be a BoxConfig for the cast to succeed.
        ConfigsByCategoryBean.BoxConfig box = (ConfigsByCategoryBean.BoxConfig) this$0.boxAdapter.getData().get(i10);
        Intrinsics.checkNotNullParameter(box, "box");
        BoxDescDialog boxDescDialog = new BoxDescDialog(box);
        // The callback is assigned before show, so it is already set by the time the dialog is
        // visible and its confirm button can be pressed.
        boxDescDialog.onConfirm = new BoxRaffleCallback(this$0);
        // The dialog is added through the captured activity's support fragment manager, not the
        // fragment's own child manager.
        boxDescDialog.show(act.getSupportFragmentManager(), boxDescDialog.getTag());
    }
}
