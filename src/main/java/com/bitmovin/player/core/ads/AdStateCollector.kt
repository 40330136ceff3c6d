/*
 * Turns a scheduled ad's status into a channel stream. It sends the current state first, then
 * every change through a listener, and removes that listener once the producer closes.
 */
package com.bitmovin.player.core.ads

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal class AdStateCollector(
    private val scheduledItem: ScheduledAdItem,
) {
    suspend fun collect(scope: ProducerScope<AdState>) {
        scope.trySendBlocking(scheduledItem.state)
        val callback = AdStateCallback(scope)
        scheduledItem.addStatusListener(callback)
        return scope.awaitClose(AdSchedulingAction(scheduledItem, callback))
    }
}
