package com.star.cosmo.common.bean

import com.star.cosmo.common.ktx.Navi
import util.JsonUtils

/**
 * One row of a notice list: the notice, and a header shown above it (none for the rows the
 * server's notices make).
 */
data class NoticeBean(val header: String? = null, val noticeItem: NoticeItem? = null)

/**
 * A notice as the server sends it. attach is the JSON of where a tap goes ({type_id, url,
 * room_id}); buildAttach reads it into navi.
 */
data class NoticeItem(
    val notice_id: Int = 0,
    val title: String = "",
    val content: String = "",
    val image: String? = null,
    val create_time: Long = 0,
    val attach: String? = null,
) {
    @Transient
    var navi: Navi? = null

    fun buildAttach() {
        navi = JsonUtils.fromJson(attach, Navi::class.java)
    }
}

/** One page of notices; isEnd when no page follows. */
data class NoticeMessageData(
    val isEnd: Boolean = false,
    val total: Int = 0,
    val noticeList: List<NoticeItem>? = null,
)
