/*
 * Bridges the item's ad state updates into a callback flow and suspends until the first LOADED or
 * terminal state. Only LOADED returns the item's ad break; a terminal state returns null.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.core.ads.AdState
import com.bitmovin.player.core.ads.AdStateCollector
import com.bitmovin.player.core.ads.AdStateUtils
import com.bitmovin.player.core.ads.ScheduledAdItem
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * Waits until the ad break of a scheduled ad item has finished loading.
 */
internal object AdBreakLookup {
    suspend fun awaitAdBreak(adItem: ScheduledAdItem): Any? {
        // first() cancels the callback flow once a matching state arrives, so collection stops
        // there.
        val adState =
            callbackFlow<AdState> { AdStateCollector(adItem).collect(this) }
                .first { it == AdState.LOADED || AdStateUtils.isTerminal(it) }

        return adItem.adBreak.takeUnless { AdStateUtils.isTerminal(adState) }
    }
}
