package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.ads.AdManager
import kotlin.reflect.KClass

internal data class OnAdBreakFinishedAdapter(private val receiver: Any) :
    (PlayerEvent.AdBreakFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakFinished) {
        val castReceiver = receiver as AdManager
        val adSession = castReceiver.adSession
        // When adSession is null, nothing runs, not even unsubscribeAll.
        if (adSession != null) {
            val adVideoPlayer = adSession.adVideoPlayer
            // unload() is skipped when adVideoPlayer is null, but the filter is still removed.
            adVideoPlayer?.unload()
            @Suppress("UNCHECKED_CAST")
            val callback = PlaybackEventFilterAlt as (KClass<out Event>) -> Boolean
            castReceiver.eventEmitter.unsubscribeAll(callback)
        }
    }
}
