package com.bitmovin.vastclient.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] within [timeout]; a timeout comes back as a failed [Result].
 */
suspend fun <T> runWithTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): Result<T> =
    try {
        Result.success(withTimeout(timeout, block))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    }
