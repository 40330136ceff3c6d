/*
 * On an ad start, casts the a_2 source to d and stores the started ad in its y.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.a_2
import com.bitmovin.player.ui.web.a.d

class AdStartedListener(
    private val source: a_2
) : (PlayerEvent.AdStarted) -> Unit {
    override fun invoke(started: PlayerEvent.AdStarted) {
        val provider = source as d
        provider.y = started.ad
    }
}
