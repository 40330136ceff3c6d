/*
 * Emits a fixed Info player event through the session's event emitter each time it is invoked,
 * announcing that the ad content duration replacement was applied.
 */
package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.PlaybackControls

/**
 * Callback intended to notify when an ad duration replacement happens.
 */
internal class AdDurationReplacedNotifier(private val session: PlaybackControls) : vo.a_2<Unit> {
    override fun invoke() {
        session.eventEmitter.emit(PlayerEvent.Info(APPLIED_AD_CONTENT_DURATION_REPLACEMENT))
    }

    private companion object {
        const val APPLIED_AD_CONTENT_DURATION_REPLACEMENT = "Applied ad content duration replacement."
    }
}
