/*
 * Walks a list of VAST ads depth-first, turning each into either an inline ad or a wrapper
 * failure. The constructor orders the ads by sequence and queues each one with no ancestors. fetch
 * pops from the front of the queue and returns an InLine at once with its ancestor list, while a
 * Wrapper goes to followWrapper. A resolved wrapper pushes its child ads onto the front of the
 * same queue, so a wrapper's children are visited before its siblings, and fetch returns null once
 * the queue is empty.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.model.Ad
import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.Wrapper
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import app.vast.AdAncestry

internal class AdChain(
    ads: List<Ad>,
    private val resolver: WrapperResolver,
) : AdFetcher {
    /**
     * Depth limit handed to the resolver on each wrapper lookup.
     */
    private val maxDepth = 5
    private val pending: MutableList<AdAncestry> = ads
        .sortedWith(AdRankComparator())
        .map { AdAncestry(it, emptyList()) }
        .toMutableList()

    override suspend fun fetch(): VastResult? {
        while (true) {
            val next = pending.removeFirstOrNull() ?: return null
            val ad = next.ad
            val outcome: VastResult? = when (ad) {
                is InLine -> VastResult.Success(ad, next.ancestors)
                is Wrapper -> followWrapper(ad, next.ancestors)
            }
            // A null outcome means a wrapper was expanded into the queue, so the loop goes on to
            // the new front entry instead of ending.
            if (outcome != null) return outcome
        }
    }

    suspend fun followWrapper(wrapper: Wrapper, ancestors: List<Ad>): VastResult? {
        when (val resolved = resolver.resolve(wrapper, maxDepth, ancestors)) {
            is Err -> return VastResult.Failure(resolved.error as VastError, wrapper, ancestors)
            is Ok -> {
                val resolvedAds = resolved.value
                // Children with a sequence number win and are sorted ascending. Only if none has
                // one is a single unsequenced child kept: children with sequences 2, null, 1 give
                // [1, 2], while null, null gives just the first.
                val sequenced = resolvedAds
                    .filter { sequenceAd: Ad -> sequenceAd.sequence != null }
                    .sortedWith(AdRankComparatorSecond())
                val effective =
                    sequenced.ifEmpty { resolvedAds.filter { it.sequence == null }.take(1) }
                // Inserting at index 0 puts the children ahead of the remaining siblings. The
                // ancestor list is nearest-first, so a child of W2 under W1 gets [W2, W1].
                pending.addAll(0, effective.map { AdAncestry(it, listOf(wrapper) + ancestors) })
                return null // keep going through the queue
            }
        }
    }

    class AdRankComparator : Comparator<Ad> {
        /**
         * compareValues puts a null sequence before any number.
         */
        override fun compare(a: Ad, b: Ad) = compareValues(a.sequence, b.sequence)
    }

    class AdRankComparatorSecond : Comparator<Ad> {
        override fun compare(a: Ad, b: Ad) = compareValues(a.sequence, b.sequence)
    }
}
