package app.room.gift

import com.star.cosmo.room.bean.DecorationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * The mall's seat decorations (avatar frames): item id to decoration, loaded from the shop's avatar
 * frames (goods type 1) when a user holds an item not looked up yet. A user's items (id to expiry in
 * seconds) come with his seat's custom info.
 */
class GiftMall private constructor() {
    @JvmField val decorations = ConcurrentHashMap<Int, DecorationBean.DecorationBeanItem>()
    private val known = ConcurrentHashMap.newKeySet<Int>()
    private val loading = Mutex()

    private fun owned(mallMap: Map<Int, Long>?): DecorationBean.DecorationBeanItem? {
        val now = System.currentTimeMillis() / 1000
        return mallMap?.entries?.firstOrNull { (id, expiry) -> expiry > now && decorations.containsKey(id) }
            ?.let { decorations[it.key] }
    }

    /** Runs then once the catalog has looked up the user's items (at once when it has). */
    private fun withCatalog(mallMap: Map<Int, Long>?, then: () -> Unit) {
        if (mallMap.isNullOrEmpty() || known.containsAll(mallMap.keys)) return then()
        CoroutineScope(Dispatchers.IO).launch {
            loading.withLock {
                if (!known.containsAll(mallMap.keys)) {
                    val goods = UserMallManager.getInstance().shopGoods(1)
                    goods?.forEach {
                        decorations[it.goodsId] = DecorationBean.DecorationBeanItem(it.goodsId, it.goodsType, it.goodsName.orEmpty(), it.goodsIcon.orEmpty(), it.animationUrl.orEmpty())
                    }
                    if (goods != null) known.addAll(mallMap.keys)
                }
            }
            then()
        }
    }

    /** Answers the user's first unexpired decoration, if he has one. */
    fun fetchDecorations(mallMap: Map<Int, Long>?, callback: Function1<DecorationBean.DecorationBeanItem?, Unit>) {
        withCatalog(mallMap) { owned(mallMap)?.let { callback(it) } }
    }

    /** Answers null when the user has no decoration, so the seat drops an old one. */
    fun fetchFallbackDecorations(mallMap: Map<Int, Long>?, callback: Function1<DecorationBean.DecorationBeanItem?, Unit>) {
        withCatalog(mallMap) { if (owned(mallMap) == null) callback(null) }
    }

    companion object {
        private val single by lazy { GiftMall() }

        fun getInstance(): GiftMall = single
    }
}
