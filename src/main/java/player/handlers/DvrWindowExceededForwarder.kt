/*
 * Handles a DVR-window-exceeded event through a PlaybackController that must be the
 * DefaultPlaybackController: if undisposed, pendingTimeShift is set, and active playback clears it
 * and seeks to 0.0.
 */
package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.DefaultPlaybackController as c0_2
import com.bitmovin.player.core.playback.PlaybackController as w0_2
import com.bitmovin.player.core.state2.PlaybackStates as b_2

internal class DvrWindowExceededForwarder(
    private val playbackService: w0_2,
) : (PlayerEvent.DvrWindowExceeded) -> Unit {
    // Same steps as c0_2.onDvrWindowExceeded
    override fun invoke(event: PlayerEvent.DvrWindowExceeded) {
        // The cast throws ClassCastException for any other implementation, before any state is
        // touched.
        val receiver = playbackService as c0_2
        if (!receiver.disposed) {
            receiver.pendingTimeShift = true
            val isPlaybackActive = b_2.isActive(receiver.store.playbackState.playback.value)
            if (isPlaybackActive) {
                receiver.pendingTimeShift = false
                receiver.seek(0.0, true)
            }
        }
    }
}
