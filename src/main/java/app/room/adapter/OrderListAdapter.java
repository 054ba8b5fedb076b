/*
 * Shows order rows: the order info, the price with a fixed unit suffix, the creation time as a
 * local date string, and a status badge. Status 1 gets the highlighted badge style and every other
 * status gets the muted finished style.
 */
package app.room.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.OrderListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class OrderListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public OrderListAdapter(ArrayList list) {
        super(R.layout.room_item_dialog_order_list, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        OrderListBean.Order order = (OrderListBean.Order) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_order_info);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_order_price);
        textView.setText(order.getOrder_info());
        textView2.setText(order.getOrder_price() + " 钻石");
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.tv_order_time);
        // create_time is in seconds
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(order.getCreate_time() * 1000));
        textView3.setText(format);
        // Each branch sets the background, text color and text, so a recycled row never keeps the
        // other status's look.
        if (order.getStatus() == 1) {
            ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setBackgroundResource(R.drawable.common_shape_corners_4_ff9364ff);
            ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setTextColor(Color.parseColor("#FF9364FF"));
            ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setText("派单中>");
            // Returning here stops the finished style below from overwriting the active badge.
            return;
        }
        ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setBackgroundResource(R.drawable.common_shape_corners_4_26ffffff);
        ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setTextColor(Color.parseColor("#26FFFFFF"));
        ((TextView) baseViewHolder.getView(R.id.tv_order_status)).setText("已完结✔");
    }
}
