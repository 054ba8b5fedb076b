package com.star.cosmo.room.bean

/** A user's diamonds; the spendable part is diamond minus freeze_diamond. */
data class UserBalanceBean(val diamond: Long = 0, val freeze_diamond: Long = 0)
