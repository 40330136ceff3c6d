/*
 * Identical to SourceLoadedHandler: on each SourceEvent.Loaded it logs at debug level and sets
 * adapter.m to false, whatever the event contains.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.SourceEvent

class SourceLoadedHandlerAlt(private val adapter: BitmovinSdkAdapter) : (SourceEvent.Loaded) -> Unit {
    override operator fun invoke(event: SourceEvent.Loaded) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        Log.d("BitmovinPlayerAdapter", "On Source Loaded")

        adapter.m = false
    }
}
