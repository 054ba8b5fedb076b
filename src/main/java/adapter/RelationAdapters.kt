/*
 * Three list adapters (fans, visitors and followed users) share the row layout
 * mine_item_relation_user. Each row loads its avatar with Coil and shows the nickname, and only
 * visitor rows fill the time field. Each adapter registers the avatar as a child click view, so
 * avatar taps go to the host's child click listener.
 */
package adapter

import android.widget.ImageView
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The fans list's rows: avatar (a child click) and nickname. */
class FansAdapter : BaseQuickAdapter<FansData, BaseViewHolder>(R.layout.mine_item_relation_user), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FansData) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar)
        // The ?: "" turns a null nickname into empty text.
        holder.setText(R.id.tv_name, item.nickname ?: "")
        // Fans rows carry no time, so the shared layout's time field is set empty.
        holder.setText(R.id.tv_time, "")
    }
}

/** The visitor tabs' rows: avatar (a child click), nickname and when; tabType 0 visitors, 1 visits. */
class VisitorsAdapter(@JvmField val tabType: Int) :
    BaseQuickAdapter<VisitorData, BaseViewHolder>(R.layout.mine_item_relation_user), LoadMoreModule {
    /**
     * Each adapter has its own formatter, which only convert reads.
     */
    private val format = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: VisitorData) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar)
        holder.setText(R.id.tv_name, item.nickname ?: "")
        // time is in seconds, and 0 means none, which leaves the field empty. Any other value is
        // multiplied by 1000 for the milliseconds Date takes, so 60 becomes 60000 before it is
        // formatted as month-day hour:minute.
        holder.setText(R.id.tv_time, if (item.time == 0L) "" else format.format(Date(item.time * 1000)))
    }
}

/** The followed users' rows: avatar (a child click) and nickname. */
class FollowAdapter : BaseQuickAdapter<AttentionData, BaseViewHolder>(R.layout.mine_item_relation_user), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: AttentionData) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar)
        holder.setText(R.id.tv_name, item.nickname ?: "")
        // Followed-user rows also leave the shared time field empty.
        holder.setText(R.id.tv_time, "")
    }
}
