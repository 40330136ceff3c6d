package adplayer

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer

/** Called once the content was moved past the ad's content skip duration: tells it with a fixed Info message. */
class AdOffsetAppliedCallback(private val player: ProgressiveAdPlayer) : vo.a_2<Unit> {
    override fun invoke() {
        player.eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
    }
}
