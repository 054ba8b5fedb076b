package com.star.cosmo.mine.bean

/** The result of composing gifts: what the user got in exchange. */
data class ComposesBean(val exchange_list: List<Exchange> = emptyList()) {
    data class Exchange(
        val exchange_img: String? = null,
        val exchange_name: String? = null,
        val exchange_num: Int = 0,
        val exchange_price: Int = 0
    )
}
