package com.star.cosmo.room.bean

/** The CP types a mic group can date (the server's list). */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>() {
    data class CpConfBeanItem(val id: Int = 0, val name: String? = null)
}
