/*
 * Forwards each status change of a scheduled ad into a coroutine producer channel, blocking the
 * caller while the channel cannot accept it.
 */
package com.bitmovin.player.core.ads

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

internal class AdStateCallback(
    private val producer: ProducerScope<AdState>,
) : AdStatusListener {
    override fun onStatusChanged(scheduledItem: ScheduledAdItem, state: AdState) {
        producer.trySendBlocking(state)
    }
}
