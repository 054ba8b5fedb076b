/*
 * Shows room categories as a single-choice list of text chips. Each bound row gets a background
 * chosen from its selection flag and a click handler that moves the selection to it. Selection is
 * stored in each Category's own flag, so the list must be redrawn for the chips to change. The
 * handler passed to the constructor is kept for CategoryClickListener to call.
 */
package app.room.adapter;

import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomSettingBean;

import handler.CategorySelectHandler;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder> {

    public final CategorySelectListener categoryListener;

    public CategoryAdapter(ArrayList<RoomSettingBean.RoomSetting.Category> list, CategorySelectHandler listener) {
        super(R.layout.room_item_create_party_category, list);
        categoryListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, RoomSettingBean.RoomSetting.Category item) {
        TextView tvCategory;
        int backgroundRes;
        // Selected rows get one drawable and all others get another; both branches fetch the same
        // text view.
        if (item.isSelect()) {
            tvCategory = (TextView) holder.getView(R.id.tv_text);
            backgroundRes = R.drawable.room_shape_live_corner_12_d6f75c_bg;
        } else {
            tvCategory = (TextView) holder.getView(R.id.tv_text);
            backgroundRes = R.drawable.room_shape_corner_12_20ffffff;
        }
        tvCategory.setBackgroundResource(backgroundRes);
        ((TextView) holder.getView(R.id.tv_text)).setText(item.getName());
        // A new listener is set on every bind because recycled item views move from one category
        // to another.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, item));
    }

    public interface CategorySelectListener {
        void onCategorySelected(RoomSettingBean.RoomSetting.Category item);
    }
}
