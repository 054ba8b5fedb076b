@file:JvmName("StringKtx")

package com.star.cosmo.common.ktx

/** Whether the text is non-empty and only digits 0-9. */
fun String?.isAllDigits(): Boolean = !isNullOrEmpty() && all { it in '0'..'9' }
