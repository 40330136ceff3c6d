/*
 * Sets d to null in the data that h_2.a returns for a removed source, the same field
 * SourceAddedListener assigns. It keeps no state, so one object serves every call.
 */
package player.analytics.events2

import com.bitmovin.player.analytics.events.h_2
import com.bitmovin.player.api.event.PlayerEvent

internal object SourceRemovedListener : (Any) -> Unit {
    override fun invoke(event: Any) {
        event as PlayerEvent.SourceRemoved
        val sourceData = h_2.a(event.source)
        sourceData.d = null
    }
}
