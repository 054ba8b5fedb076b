package com.star.cosmo.common.ktx

/** A password of 8 to 16 characters, letters and digits only, with at least one of each. */
fun isValidPassword(password: String?): Boolean =
    password != null && Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$").matches(password)
