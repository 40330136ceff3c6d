/*
 * On PlayerEvent.SourceAdded, fetches the event source's data through h_2.a. When the analytics
 * object's c_3 is non-null, it hands that data's b and c to c_3.
 */
package player.analytics.events2

import com.bitmovin.player.analytics.events.e_2
import com.bitmovin.player.analytics.events.h_2
import com.bitmovin.player.api.event.PlayerEvent

internal class SourceAddedListener(private val analytics: e_2) : (Any) -> Unit {
    override fun invoke(event: Any) {
        event as PlayerEvent.SourceAdded
        val sourceData = h_2.a(event.source)
        val sourceTracker = analytics.c_3
        if (sourceTracker != null) {
            sourceTracker.a(sourceData.b, sourceData.c)
        }
        // Stored even when c_3 is null, which overwrites whatever d held before.
        sourceData.d = sourceTracker
    }
}
