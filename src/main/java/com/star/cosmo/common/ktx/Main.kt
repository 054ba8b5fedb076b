@file:JvmName("MainKt")

package com.star.cosmo.common.ktx

import util.JsonUtils

fun Any?.toJson(): String = JsonUtils.toJson(this)

/** Month and day of a birthday written "MMdd", e.g. "0315" -> (3, 15). */
fun birthday(monthDay: String): Pair<Int, Int> =
    Pair(monthDay.substring(0, 2).toInt(), monthDay.substring(2, 4).toInt())
