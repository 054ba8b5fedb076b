package com.star.cosmo.common.ktx

/** Runs one request; a failed request (no answer, bad answer) gives null. */
suspend fun <T> executeRequest(block: suspend () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }
