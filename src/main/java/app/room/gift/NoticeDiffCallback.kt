package app.room.gift

import androidx.recyclerview.widget.DiffUtil
import com.star.cosmo.common.bean.NoticeBean

/** Notices are the same row when their ids match, unchanged when all their fields match. */
class NoticeDiffCallback : DiffUtil.ItemCallback<NoticeBean>() {
    override fun areItemsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean =
        oldItem.noticeItem?.notice_id == newItem.noticeItem?.notice_id

    override fun areContentsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean = oldItem == newItem
}
