/*
 * Pulls results from an ad fetcher under a time limit until the first inline ad, then returns it
 * with its wrapper chain as an AdBundle. Each failure met on the way goes to the failure callback,
 * and the loop carries on.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.coroutines.runWithTimeout
import com.bitmovin.vastclient.internal.AdBuffet
import com.bitmovin.vastclient.internal.AdBundle
import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.model.Ad
import kotlin.time.Duration

internal class BufferedAdSource(
    private val source: AdFetcher,
    private val onFailure: suspend (VastError, List<Ad>) -> Unit,
    private val timeout: Duration,
) : AdBuffet {
    override suspend fun awaitBundle(): AdBundle? {
        return runWithTimeout(timeout) {
            while (true) {
                // A null from the fetcher means it is exhausted, so the block ends with null.
                val result = source.fetch() ?: break
                when (result) {
                    is VastResult.Success -> return@runWithTimeout AdBundle(
                        result.ad,
                        result.wrappers
                    ) // we return just the first inline Ad + WrapperChain
                    is VastResult.Failure -> {
                        onFailure(result.error, result.wrapperChain())
                    }
                }
            }
            null
        }.getOrElse {
            onFailure(VastError.WrapperErrorTimeout, emptyList())
            null
        }
    }
}
