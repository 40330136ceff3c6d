package app.player.flow

import com.bitmovin.player.core.buffer.g_2

internal class SourceFlowCoroutine(private val owner: g_2) {
    /**
     * Suspends while collecting; index 3 marks this flow for FlowEventCollector.
     */
    suspend fun run() {
        owner.x.a()
            .run { d }
            .a()
            .collect(FlowEventCollector(owner, 3))
    }
}
