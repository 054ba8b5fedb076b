package com.star.cosmo.common.bean

/** One row of the notice list. */
data class NoticeBean(val noticeItem: Any? = null)
