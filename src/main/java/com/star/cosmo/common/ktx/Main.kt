@file:JvmName("MainKt")

package com.star.cosmo.common.ktx

import util.JsonUtils

fun Any?.toJson(): String = JsonUtils.toJson(this)
