/*
 * Handles a tap on a category row by making it the only selected entry, telling the adapter's
 * listener if one is set, and then redrawing the whole list.
 */
package app.room.adapter;

import android.view.View;

import com.star.cosmo.room.bean.RoomSettingBean;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final RoomSettingBean.RoomSetting.Category item;

    public CategoryClickListener(CategoryAdapter adapter, RoomSettingBean.RoomSetting.Category item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        for (RoomSettingBean.RoomSetting.Category data : adapter.getData()) {
            data.setSelect(false);
        }
        // The loop has just cleared this item too when it is in the list, so the negation sets it
        // to true; tapping an already selected category keeps it selected.
        item.setSelect(!item.isSelect());
        CategoryAdapter.CategorySelectListener categoryListener = adapter.categoryListener;
        if (categoryListener != null) {
            categoryListener.onCategorySelected(item);
        }
        // A full refresh is needed because the previously selected row, wherever it sits, must
        // lose its highlight.
        adapter.notifyDataSetChanged();
    }
}
