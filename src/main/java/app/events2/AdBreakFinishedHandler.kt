/*
 * Reacts to an ad-break-finished event by passing the AdFinishedNotifier callback to adapter.b.b,
 * and logs any exception from that call at debug level instead of rethrowing it.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdAdapter
import com.bitmovin.player.api.event.PlayerEvent

class AdBreakFinishedHandler(private val adapter: BitmovinSdkAdAdapter) : (PlayerEvent.AdBreakFinished) -> Unit {
    override operator fun invoke(event: PlayerEvent.AdBreakFinished) {
        try {
            val emitEvent = AdFinishedNotifier
            adapter.b.b(emitEvent)
        } catch (exception: Exception) {
            Log.d("BitmovinSdkAdAdapter", "On Ad Break Finished", exception)
        }
    }
}
