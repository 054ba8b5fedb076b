package com.star.cosmo.room.bean

/** The decorations (avatar frames, entry effects) of a user's mall items. */
class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {
    data class DecorationBeanItem(
        val id: Int = 0,
        val type: Int = 0,
        val name: String = "",
        val image_path: String = "",
        val animation_path: String = ""
    )
}
