package app.player.flow

import com.bitmovin.player.core.buffer.g_2

internal class EventFlowCoroutine(private val owner: g_2) {
    /**
     * Each flow coroutine passes its own index to FlowEventCollector; this one passes 0.
     */
    suspend fun run() {
        owner.x.D().run {
            g
                .a()
                .collect(FlowEventCollector(owner, 0))
        }
    }
}
