package handler

import app.room.adapter.CategoryAdapter
import com.star.cosmo.room.bean.RoomSettingBean

/** Passes the category picked in CategoryAdapter on to its screen's block. */
class CategorySelectHandler(private val onSelected: (RoomSettingBean.RoomSetting.Category) -> Unit) :
    CategoryAdapter.CategorySelectListener {
    override fun onCategorySelected(item: RoomSettingBean.RoomSetting.Category) = onSelected(item)
}
