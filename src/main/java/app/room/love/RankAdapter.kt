package app.room.love

import android.content.Context
import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The room's operation log: one text row per entry. */
class RankAdapter(context: Context, list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.room_item_op_log, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
