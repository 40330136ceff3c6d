/*
 * Feeds the store's bufferLevel flow into a FlowEventCollector for the owner, tagged 3, suspending
 * while collecting.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2

internal class SourceFlowCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.getState()
            .run { bufferLevel }
            .flow
            .collect(FlowEventCollector(owner, 3))
    }
}
