/*
 * Feeds the store's highBufferWatermark flow into a FlowEventCollector for the owner, tagged 2,
 * suspending while collecting.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2

internal class TrackFlowCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.getState()
            .run { highBufferWatermark }
            .flow
            .collect(FlowEventCollector(owner, 2))
    }
}
