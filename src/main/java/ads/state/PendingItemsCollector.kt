/*
 * Drains the AdBreakPlayer's queue, emitting each item that has a playable ad break paired with
 * that break, then destroying every item.
 */
package ads.state

import com.bitmovin.player.core.ads.AdState as d
import com.bitmovin.player.core.ads.ScheduledAdItem as m0_2
import com.bitmovin.player.core.ads2.BitmovinAdBreak as g_2
import com.bitmovin.player.core.ads2.AdBreakPlayer as m_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun m_2.PendingItemsCollector(collector: FlowCollector<Pair<m0_2, g_2>>) {
    while (true) {
        // removeLastOrNull takes items from the end, so the newest is handled first; an empty
        // queue ends the loop.
        val item = queue.removeLastOrNull() ?: return
        val adBreak = findPlayableAdBreak(item)

        // Items without a playable ad break are not emitted but are still destroyed below.
        if (adBreak != null) {
            collector.emit(Pair(item, adBreak))
        }
        // Each item is released once it has been handled.
        item.adBreak = null
        item.setState(d.DESTROYED)
    }
}
