/*
 * When an ad finishes, casts the a_2 source to d and sets its y back to null.
 */
package app.ui.web

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.a_2
import com.bitmovin.player.ui.web.a.d

class AdFinishedListener(
    private val source: a_2
) : (PlayerEvent.AdFinished) -> Unit {
    override fun invoke(finished: PlayerEvent.AdFinished) {
        val provider = source as d
        provider.y = null
    }
}
