/*
 * Renders gift seat entries as avatar rows whose selection the user can toggle. Each bind loads
 * the avatar through Coil, sets the seat badge from the seat's index and selected flag, and
 * attaches a GiftSeatClickListener. That listener flips the flag and asks this adapter to rebind
 * the row, which runs the badge logic again.
 */
package app.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

public final class GiftSeatAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public GiftSeatAdapter(List list) {
        super(R.layout.room_item_user_avatar, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        GiftSeatBean giftSeatBean = (GiftSeatBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_num);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        String userAvatar = giftSeatBean.getUserAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(userAvatar);
        imageRequestBuilder.target(imageView);
        // The request is queued asynchronously, so the image reaches iv_img after convert has
        // returned.
        imageLoader.enqueue(imageRequestBuilder.build());
        // Seat 1 is the host seat; the others show their seat number
        if (giftSeatBean.getIndex() == 1) {
            // A selected seat gets the selection icon with empty text whatever its index, so
            // selection takes priority over both the fixed label and the number.
            if (giftSeatBean.isSelected()) {
                textView.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
                textView.setText("");
            } else {
                textView.setText("主持");
                textView.setBackgroundResource(R.drawable.room_shape_gift_user_anchor_bg);
            }
        } else if (giftSeatBean.isSelected()) {
            textView.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
            textView.setText("");
        } else {
            // For example, an unselected seat with index 5 gets the number background and the text
            // 5.
            textView.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg);
            textView.setText(String.valueOf(giftSeatBean.getIndex()));
        }
        baseViewHolder.itemView.setOnClickListener(new GiftSeatClickListener(giftSeatBean, this, baseViewHolder));
    }
}
