package com.star.cosmo.room.bean.signalling

/** A room signal: attach is the JSON payload of its type. */
data class DataSignal(val attach: String = "", val fromId: Int = 0, val sub_type: Int = 0, val remark: String? = null)
