/*
 * Ad finished listener that clears y on the held provider; a provider that is not a d throws.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.d

class AdFinishedReference(
    private val provider: Any
) : (PlayerEvent.AdFinished) -> Unit {
    override fun invoke(finished: PlayerEvent.AdFinished) {
        (provider as d).y = null
    }
}
