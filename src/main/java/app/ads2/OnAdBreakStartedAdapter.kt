package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdManager

internal data class OnAdBreakStartedAdapter(private val receiver: Any) :
    (PlayerEvent.AdBreakStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakStarted) {
        val castReceiver = receiver as AdManager
        // When adSession is null the event is ignored and e0 is not called.
        if (castReceiver.adSession != null) {
            // holds the playback events (PlaybackEventFilterAlt) back from the application's listeners
            castReceiver.eventEmitter.e0()
        }
    }
}
