package app.event

/** A room to record as the newest footprint (id, name, cover), or to remove when isDelete. */
class FootMarkEvent @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val name: String? = null,
    @JvmField val cover: String? = null,
    @JvmField val isDelete: Boolean = false,
)
