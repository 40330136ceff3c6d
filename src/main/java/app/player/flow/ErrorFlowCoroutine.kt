package app.player.flow

import com.bitmovin.player.core.buffer.g_2

internal class ErrorFlowCoroutine(private val owner: g_2) {
    /**
     * Suspends while collecting; index 4 marks this flow for FlowEventCollector.
     */
    suspend fun run() {
        owner.x.a()
            .run { e }
            .a()
            .collect(FlowEventCollector(owner, 4))
    }
}
