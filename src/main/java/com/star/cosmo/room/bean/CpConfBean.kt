package com.star.cosmo.room.bean

/** The CP relations a mic pair can date into (the server's list, in its order). */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>() {
    data class CpConfBeanItem(
        val id: Int = 0,
        val name: String = "",
    )
}
