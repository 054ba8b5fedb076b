/*
 * Forwards a tapped row's relation to the dialog's onItemClick callback, then dismisses the
 * dialog.
 */
package app.room.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** CpRelationSelectDialog's rows: the tapped relation goes to onItemClick, then the dialog closes. */
public final class CpRelationItemClickListener implements OnItemClickListener {
    public final CpRelationSelectDialog dialog;

    public CpRelationItemClickListener(CpRelationSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the dialog's items directly, so items must match the adapter's rows;
        // the callback runs before dismiss.
        this.dialog.onItemClick.invoke(this.dialog.items.get(position));
        this.dialog.dismiss();
    }
}
