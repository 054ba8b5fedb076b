package com.star.cosmo.main.bean

/** The CP relations on sale (v1/relation/cpConfig), one item per relation kind. */
class CpConfig : ArrayList<CpConfig.CpConfigItem>() {
    /** One relation kind: its image, price in diamonds and how many days it lasts; isSelect is the chooser's pick. */
    data class CpConfigItem(
        val id: Int = 0,
        val name: String? = null,
        val img: String? = null,
        val price: Int = 0,
        val keep_days: Int = 0,
        var isSelect: Boolean = false,
    )
}
