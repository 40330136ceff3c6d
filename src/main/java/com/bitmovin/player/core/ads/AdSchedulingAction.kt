/*
 * When invoked, removes the given status listener from a scheduled ad item, serving as the
 * awaitClose cleanup in AdStateCollector.
 */
package com.bitmovin.player.core.ads

internal class AdSchedulingAction(
    private val scheduledItem: ScheduledAdItem,
    private val callback: AdStateCallback,
) : () -> Unit {
    override fun invoke() {
        scheduledItem.removeStatusListener(callback)
    }
}
