/*
 * Ad started listener that stores the new ad in y of the held provider, cast to d.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.d

class AdStartedReference(
    private val provider: Any
) : (PlayerEvent.AdStarted) -> Unit {
    override fun invoke(started: PlayerEvent.AdStarted) {
        val receiver = provider as d
        receiver.y = started.ad
    }
}
