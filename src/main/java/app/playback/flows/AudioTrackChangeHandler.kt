package app.playback.flows

import com.bitmovin.player.core.ads.breaks.CastStateTracker
import com.bitmovin.player.event.PrivateCastEvent

/**
 * The cast state tracker's listener of the device's player state: remembers the audio track the device plays.
 * Its caller: CastStateTracker.
 */
internal class AudioTrackChangeHandler(private val tracker: CastStateTracker) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(event: PrivateCastEvent.PlayerState) {
        tracker.currentAudioTrack = event.playerState.v
    }
}
