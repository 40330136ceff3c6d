package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.w_2

/**
 * Callback intended to notify when an ad duration replacement happens.
 */
internal class AdDurationReplacedNotifier(private val session: w_2) : () -> Unit {
    override fun invoke() {
        // Sends a fixed Info message with no details of which duration changed.
        session.b.W(PlayerEvent.Info(APPLIED_AD_CONTENT_DURATION_REPLACEMENT))
    }

    private companion object {
        const val APPLIED_AD_CONTENT_DURATION_REPLACEMENT = "Applied ad content duration replacement."
    }
}
