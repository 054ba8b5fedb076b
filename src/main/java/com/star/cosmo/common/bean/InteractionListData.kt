package com.star.cosmo.common.bean

/** The interaction messages the server delivers once, each kept on the device afterwards. */
data class InteractionListData(val list: List<InteractionItem>? = null)

/** One interaction: who did it to whom, of which type, when, its text and its JSON extras. */
data class InteractionItem(
    val id: Int = 0,
    val from_id: Int = 0,
    val to_id: Int = 0,
    val business_type: Int = 0,
    val create_time: Long = 0,
    val remark: String = "",
    val attach: String = "",
)
