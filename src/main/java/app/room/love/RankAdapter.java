/*
 * Binds each CharmBeanItem into a room_item_rank_list row, setting the place, the receiver's
 * nickname and the gift total as text on three TextViews.
 */
package app.room.love;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.CharmBean;

import java.util.List;

import cn.tjldxq.star.R;

/** Rows of a room's charm rank: place, the receiver's name and the value of the gifts he got. */
public final class RankAdapter extends BaseQuickAdapter<CharmBean.CharmBeanItem, BaseViewHolder> {
    public final FragmentActivity activity;

    public RankAdapter(FragmentActivity activity, List<CharmBean.CharmBeanItem> list) {
        super(R.layout.room_item_rank_list, list);
        this.activity = activity;
    }

    /**
     * The place is the item's index in getData() plus one, found by indexOf on each bind, so the
     * third item in the list shows "3".
     */
    @Override
    protected void convert(BaseViewHolder holder, CharmBean.CharmBeanItem item) {
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(getData().indexOf(item) + 1));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getReceiver_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_value)).setText(String.valueOf(item.getGift_total_value()));
    }
}
