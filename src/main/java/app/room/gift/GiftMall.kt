package app.room.gift

import com.star.cosmo.room.bean.DecorationBean

/**
 * The mall's seat decorations (avatar frames): item id to decoration, filled from the shop's
 * catalog. A user's items (id to expiry in seconds) come with his seat's custom info.
 */
class GiftMall private constructor() {
    @JvmField val decorations = HashMap<Int, DecorationBean.DecorationBeanItem>()

    private fun owned(mallMap: Map<Int, Long>?): DecorationBean.DecorationBeanItem? {
        val now = System.currentTimeMillis() / 1000
        return mallMap?.entries?.firstOrNull { (id, expiry) -> expiry > now && decorations.containsKey(id) }
            ?.let { decorations[it.key] }
    }

    /** Answers the user's first unexpired decoration, if he has one. */
    fun fetchDecorations(mallMap: Map<Int, Long>?, callback: Function1<DecorationBean.DecorationBeanItem?, Unit>) {
        owned(mallMap)?.let { callback(it) }
    }

    /** Answers null when the user has no decoration, so the seat drops an old one. */
    fun fetchFallbackDecorations(mallMap: Map<Int, Long>?, callback: Function1<DecorationBean.DecorationBeanItem?, Unit>) {
        if (owned(mallMap) == null) callback(null)
    }

    companion object {
        private val single by lazy { GiftMall() }

        fun getInstance(): GiftMall = single
    }
}
