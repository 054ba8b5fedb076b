package app.room.gift

import app.AppContext
import app.base.AppEntryPoint
import app.room.dialog.toRequestBody
import com.star.cosmo.common.ktx.executeRequest
import dagger.hilt.internal.GeneratedComponentManager
import com.star.cosmo.common.bean.GoodsItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mine.api.UserApi
import org.json.JSONObject

/**
 * The mall's items that show when a user enters a room: item id to its entry animation (the shop's
 * entry vehicles) and its entry banner (the shop's entry banners). A user's items (id to expiry in
 * seconds) come with his profile; the catalog is loaded from the shop when he holds one not looked up yet.
 */
class UserMallManager private constructor() {
    @JvmField val entryAnimations = HashMap<Int, String>()
    @JvmField val entryBanners = HashMap<Int, String>()

    private val known = HashSet<Int>()
    private val loading = Mutex()

    private val api by lazy {
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        app.retrofit.create(UserApi::class.java)
    }

    /** The first unexpired item of the user that has a url in catalog. */
    fun firstOf(mallMap: Map<Int, Long>?, catalog: Map<Int, String>): String? {
        val now = System.currentTimeMillis() / 1000
        return mallMap?.entries?.firstOrNull { (id, expiry) -> expiry > now && catalog.containsKey(id) }
            ?.let { catalog[it.key] }
    }

    /** Loads the shop's entry vehicles (goods type 4) and banners (2) when the user holds an item not looked up yet. */
    suspend fun load(mallMap: Map<Int, Long>?) = loading.withLock {
        if (mallMap.isNullOrEmpty() || known.containsAll(mallMap.keys)) return@withLock
        var complete = true
        for ((type, catalog) in listOf(4 to entryAnimations, 2 to entryBanners)) {
            val goods = shopGoods(type)
            if (goods == null) complete = false
            goods?.forEach { item -> item.animationUrl?.takeIf { it.isNotEmpty() }?.let { catalog[item.goodsId] = it } }
        }
        if (complete) known.addAll(mallMap.keys)
    }

    /** The shop's decoration goods of the type (null when they can't be had). */
    suspend fun shopGoods(type: Int): List<GoodsItem>? {
        val params = JSONObject().put("user_id", RoomManager.getSelfUserId()).put("goods_type", type).put("page", 1).put("page_size", 100)
        return executeRequest { api.getGoodsIndex(params.toRequestBody()) }?.data
    }

    companion object {
        private val single by lazy { UserMallManager() }

        @JvmStatic
        fun getInstance(): UserMallManager = single
    }
}
