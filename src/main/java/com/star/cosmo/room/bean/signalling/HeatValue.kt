package com.star.cosmo.room.bean.signalling

/** The room's new heat value. */
data class HeatValue(val heat_value: Int = 0)
