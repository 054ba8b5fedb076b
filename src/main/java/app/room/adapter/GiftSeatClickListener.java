/*
 * Toggles one gift seat's selected flag on click and has the adapter redraw that row.
 */
package app.room.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

public final class GiftSeatClickListener implements View.OnClickListener {

    public final GiftSeatAdapter adapter;
    public final BaseViewHolder holder;
    public final GiftSeatBean seat;

    public GiftSeatClickListener(GiftSeatBean giftSeatBean, GiftSeatAdapter giftSeatAdapter, BaseViewHolder baseViewHolder) {
        this.seat = giftSeatBean;
        this.adapter = giftSeatAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GiftSeatBean giftSeatBean = this.seat;
        GiftSeatAdapter giftSeatAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        giftSeatBean.setSelected(!giftSeatBean.isSelected());
        // The position is read from the holder at click time rather than captured at bind time, so
        // it follows the row if the row has moved. notifyItemChanged runs convert again, which
        // redraws the badge.
        giftSeatAdapter.notifyItemChanged(baseViewHolder.getAbsoluteAdapterPosition());
    }
}
