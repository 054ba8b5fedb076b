package app.room.gift

/**
 * The mall's items that show when a user enters a room: item id to its entry animation and its entry
 * banner. The catalog is filled by the shop; a user's items (id to expiry in seconds) come with his profile.
 */
class UserMallManager private constructor() {
    @JvmField val entryAnimations = HashMap<Int, String>()
    @JvmField val entryBanners = HashMap<Int, String>()

    /** The first unexpired item of the user that has a url in catalog. */
    fun firstOf(mallMap: Map<Int, Long>?, catalog: Map<Int, String>): String? {
        val now = System.currentTimeMillis() / 1000
        return mallMap?.entries?.firstOrNull { (id, expiry) -> expiry > now && catalog.containsKey(id) }
            ?.let { catalog[it.key] }
    }

    companion object {
        private val single by lazy { UserMallManager() }

        @JvmStatic
        fun getInstance(): UserMallManager = single
    }
}
