package handler

import app.room.adapter.RoomBgAdapter
import com.star.cosmo.room.bean.RoomBgBeanItem

/** Passes the background picked in RoomBgAdapter on to its screen's block. */
class BgSelectHandler(private val onSelected: (RoomBgBeanItem) -> Unit) : RoomBgAdapter.BgSelectListener {
    override fun onBgSelected(item: RoomBgBeanItem) = onSelected(item)
}
