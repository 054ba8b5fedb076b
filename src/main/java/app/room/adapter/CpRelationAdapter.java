/*
 * Binds CpConfBean.CpConfBeanItem entries to room_item_relation rows, showing only each entry's
 * name.
 */
package app.room.adapter;

import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.ArrayList;

public final class CpRelationAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public CpRelationAdapter(ArrayList list) {
        super(R.layout.room_item_relation, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast is unchecked, so any other item type in the list throws ClassCastException when
        // its row is bound.
        CpConfBean.CpConfBeanItem cpConfBeanItem = (CpConfBean.CpConfBeanItem) obj;
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(cpConfBeanItem.getName());
    }
}
