package player.handlers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.PlaylistController2

internal class SourceErrorHandler(
    private val source: PlayerSource,
    private val controller: PlaylistController2,
) : (SourceEvent.Error) -> Unit {

    override fun invoke(event: SourceEvent.Error) {
        // The error reaches the player's emitter only while the source is not attached (an attached source's emitter forwards it); otherwise it is
        // dropped.
        if (!source.isAttached()) {
            controller.playerEventEmitter.W(event)
        }
    }
}
