package com.star.cosmo.room.bean

/** The mall's decorations (avatar frames and seat effects): id, name and the animation or image to show. */
class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {
    data class DecorationBeanItem(
        val id: Int = 0,
        val name: String = "",
        val type: Int = 0,
        val animation_path: String = "",
        val img_path: String = "",
    )
}
