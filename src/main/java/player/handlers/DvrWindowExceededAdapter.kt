/*
 * On a DVR-window-exceeded event, an undisposed controller gets pendingTimeShift set, then seeks
 * to 0.0 straight away if playback is active.
 */
package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.DefaultPlaybackController as c0_2
import com.bitmovin.player.core.state2.PlaybackStates as b_2

internal class DvrWindowExceededAdapter(
    private val receiver: c0_2,
) : (PlayerEvent.DvrWindowExceeded) -> Unit {
    // Same steps as c0_2.onDvrWindowExceeded
    override fun invoke(event: PlayerEvent.DvrWindowExceeded) {
        if (!receiver.disposed) {
            receiver.pendingTimeShift = true
            // When playback is inactive, pendingTimeShift stays true; when active, it is cleared
            // before the seek runs.
            if (b_2.isActive(receiver.store.playbackState.playback.value)) {
                receiver.pendingTimeShift = false
                receiver.seek(0.0, true)
            }
        }
    }
}
