package app.player.flow

import com.bitmovin.player.core.buffer.g_2

internal class TrackFlowCoroutine(private val owner: g_2) {
    /**
     * Suspends while collecting; index 2 marks this flow for FlowEventCollector.
     */
    suspend fun run() {
        owner.x.a()
            .run { g }
            .a()
            .collect(FlowEventCollector(owner, 2))
    }
}
