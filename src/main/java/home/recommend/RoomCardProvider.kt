/*
 * Binds the recommend list's card row. Each bind sets the own-room label and its click handler.
 * The footprint title shows only when the entity asks for it and there are footprints. The
 * horizontal list gets a new FootMarkAdapter over a copy of the footprints.
 */
package home.recommend

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.FootMarkAdapter
import app.ui.click.RoomClickListener
import cn.tjldxq.star.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.QuickMultipleEntity
import ext.setVisible

/**
 * The recommend list's card row (type 1): the user's own room (open when alive, else create one;
 * a tap hands 0 to the listener) and the footprints, newest first.
 */
class RoomCardProvider(private val listener: RoomClickListener) : BaseItemProvider<QuickMultipleEntity>() {
    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = R.layout.home_item_card_view

    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity) {
        val myRoom = helper.getView<TextView>(R.id.tv_my_room)
        // The alive flag chooses only the label; the click handler below is the same either way.
        myRoom.setText(if (item.alive) R.string.home_my_room else R.string.home_create_room)
        myRoom.setOnClickListener { listener.onRoomClick(0) }
        // A null footprint list counts as empty, which also hides the title.
        val footmarks = item.footmarkList ?: emptyList()
        helper.getView<TextView>(R.id.tv_footmark_title).setVisible(item.withTitle && footmarks.isNotEmpty())
        val list = helper.getView<RecyclerView>(R.id.rv_footmark)
        // The layout manager is set only once, because the row view is reused across binds.
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
        }
        // Each bind replaces the adapter, so the list always shows the current entity's
        // footprints.
        list.adapter = FootMarkAdapter(ArrayList(footmarks))
    }
}
