/*
 * Shows a room's contribution rank, one row per item: the place number, the sender's nickname and
 * the total value of the sender's gifts. The list passed in becomes the adapter's data.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ContributionBean;

import java.util.List;

import cn.tjldxq.star.R;

/** Rows of a room's contribution rank: place, the sender's name and the value of the gifts he gave. */
public final class ContributionRankAdapter extends BaseQuickAdapter<ContributionBean.ContributionBeanItem, BaseViewHolder> {
    public final FragmentActivity activity;

    public ContributionRankAdapter(FragmentActivity activity, List<ContributionBean.ContributionBeanItem> list) {
        super(R.layout.room_item_rank_list, list);
        this.activity = activity;
    }

    /**
     * The place is the item's index in the data plus one, so the first item shows "1". indexOf
     * matches by equals, so two equal items both show the place of the first.
     */
    @Override
    protected void convert(BaseViewHolder holder, ContributionBean.ContributionBeanItem item) {
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(getData().indexOf(item) + 1));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_value)).setText(String.valueOf(item.getGift_total_value()));
    }
}
