/*
 * Feeds the store's playbackSpeed flow into a FlowEventCollector for the owner, tagged 4,
 * suspending while collecting.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2

internal class ErrorFlowCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.getState()
            .run { playbackSpeed }
            .flow
            .collect(FlowEventCollector(owner, 4))
    }
}
