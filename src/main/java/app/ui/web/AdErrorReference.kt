/*
 * Ad error listener that clears y on the held provider, which must be a d.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.d

class AdErrorReference(
    private val provider: Any
) : (PlayerEvent.AdError) -> Unit {
    override fun invoke(error: PlayerEvent.AdError) {
        (provider as d).y = null
    }
}
