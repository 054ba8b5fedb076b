package app.mine.shop;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

/**
 * Opens a description dialog for the tapped box. The dialog's confirm goes to a LoudSpeakerDialog
 * bound to this fragment.
 */
final public class BoxItemClickListener implements n6.d_2 {
    public final StoreFragment fragment;
    public final FragmentActivity $act;

    public BoxItemClickListener(StoreFragment storeFragment, FragmentActivity act) {
        this.fragment = storeFragment;
        this.$act = act;
    }

    @Override
    public final void d(h6.j_2 adapter, View view, int i10) {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        pm.j_2.f(this$0, "this$0");
        FragmentActivity act = this.$act;
        pm.j_2.f(act, "$act");
        pm.j_2.f(adapter, "adapter");
        pm.j_2.f(view, "view");
        // i10 must be a valid index into boxAdapter's data, or get throws.
        ConfigsByCategoryBean.BoxConfig box = (ConfigsByCategoryBean.BoxConfig) this$0.boxAdapter.getData().get(i10);
        pm.j_2.f(box, "box");
        BoxDescDialog boxDescDialog = new BoxDescDialog(box);
        boxDescDialog.onConfirm = new LoudSpeakerDialog(this$0);
        boxDescDialog.show(act.getSupportFragmentManager(), boxDescDialog.getTag());
    }
}
