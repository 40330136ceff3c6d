/*
 * Feeds the store's lowBufferWatermark flow into a FlowEventCollector for the owner, tagged 1,
 * suspending while collecting.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2

internal class AdFlowCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.getState()
            .run { lowBufferWatermark }
            .flow
            .collect(FlowEventCollector(owner, 1))
    }
}
