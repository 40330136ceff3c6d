package ads.state

import com.bitmovin.player.core.ads.d
import com.bitmovin.player.core.ads.m0_2
import com.bitmovin.player.core.ads2.g_2
import com.bitmovin.player.core.ads2.m_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ads.state.PendingItemsCollector(collector: FlowCollector<Pair<m0_2, g_2>>) {
    while (true) {
        // Takes items from the end of e0. Returns once e0 is empty.
        val item = e0.removeLastOrNull() ?: return
        val adBreak = f(item)

        // Items without a break emit nothing but are still released below.
        if (adBreak != null) {
            collector.emit(Pair(item, adBreak))
        }
        // Each item is released once it has been handled.
        item.m = null
        item.c(d.DESTROYED)
    }
}
