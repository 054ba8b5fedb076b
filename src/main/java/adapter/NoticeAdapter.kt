package adapter

import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean

/** The notice screen's rows: title, text, date and a "查看" entry (a child click) when the notice leads somewhere. */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.message_item_notice), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvCheck)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        NoticeRows.bind(holder, item)
    }
}

/** The official notices' rows (compared by NoticeDiffCallback), as the notice screen's. */
class NoticeMessageAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.message_item_notice), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvCheck)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        NoticeRows.bind(holder, item)
    }
}

/** Fills a notice row. */
object NoticeRows {
    private val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)

    fun bind(holder: BaseViewHolder, item: NoticeBean) {
        val notice = item.noticeItem
        holder.setText(R.id.tvTitle, notice?.title ?: "")
        holder.setText(R.id.tvContent, notice?.content ?: "")
        holder.setText(R.id.tvTime, if (notice == null || notice.create_time == 0L) "" else dateFormat.format(java.util.Date(notice.create_time)))
        holder.setGone(R.id.tvCheck, notice?.navi == null || notice.navi?.type_id == 0)
    }
}
