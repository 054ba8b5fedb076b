package com.star.cosmo.common.ktx

import kotlin.coroutines.cancellation.CancellationException

/** Runs one request; a failed request (no answer, bad answer) gives null. */
suspend fun <T> executeRequest(block: suspend () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
