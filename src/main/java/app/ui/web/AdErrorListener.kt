/*
 * On an ad error, casts the a_2 source to d and clears its y field to null.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.a_2
import com.bitmovin.player.ui.web.a.d

class AdErrorListener(
    private val source: a_2
) : (PlayerEvent.AdError) -> Unit {
    override fun invoke(error: PlayerEvent.AdError) {
        val provider = source as d
        provider.y = null
    }
}
