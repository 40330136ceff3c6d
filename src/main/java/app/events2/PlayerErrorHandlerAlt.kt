/*
 * Handles player error events like PlayerErrorHandler: a debug log, then the adapter's k.a maps
 * the event and adapter.H receives the mapped data. Unlike the ad-break handlers, exceptions
 * propagate.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.PlayerEvent

class PlayerErrorHandlerAlt(private val adapter: BitmovinSdkAdapter) : (PlayerEvent.Error) -> Unit {
    override operator fun invoke(event: PlayerEvent.Error) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        Log.d("BitmovinPlayerAdapter", "onPlayerError")

        val errorMapper = adapter.k
        val errorData = errorMapper.a(event)
        val target = adapter

        target.H(errorData)
    }
}
