package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.AdBuffet
import com.bitmovin.vastclient.internal.AdBundle
import com.bitmovin.vastclient.internal.model.Ad

/**
 * The failed wrapper followed by the wrappers it was reached through.
 */
internal fun VastResult.Failure.wrapperChain(): List<Ad> = listOf<Ad>(wrapper) + wrappers.filterIsInstance<Ad>()

/**
 * Draws every result from the fetcher.
 */
internal suspend fun AdFetcher.toList(): List<VastResult> {
    val results = mutableListOf<VastResult>()
    while (true) {
        results.add(fetch() ?: return results)
    }
}

/**
 * The ads of the pod: each success as it is, each failure replaced by an ad from the buffet
 * (dropped when the buffet has none).
 */
internal suspend fun List<VastResult>.resolveWith(buffet: AdBuffet): List<AdBundle> = mapNotNull { result ->
    when (result) {
        is VastResult.Success -> AdBundle(result.ad, result.wrappers)
        is VastResult.Failure -> buffet.awaitBundle()
        else -> null
    }
}

/**
 * The pod's ads; with none, the first ad of the buffet stands alone.
 */
internal suspend fun List<AdBundle>.toAdBundles(buffet: AdBuffet): List<AdBundle> =
    ifEmpty { listOfNotNull(buffet.awaitBundle()) }
