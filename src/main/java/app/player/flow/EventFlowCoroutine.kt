/*
 * Feeds the loading state's loadingEnabled flow into a FlowEventCollector for the owner, tagged 0,
 * suspending while collecting.
 */
package app.player.flow

import com.bitmovin.player.core.buffer.BufferController as g_2

internal class EventFlowCoroutine(private val owner: g_2) {
    suspend fun run() {
        owner.store.getLoadingState().run {
            loadingEnabled
                .flow
                .collect(FlowEventCollector(owner, 0))
        }
    }
}
