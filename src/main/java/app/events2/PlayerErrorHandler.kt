/*
 * On a player error, logs a debug line, converts the event with the adapter's k.a, and passes the
 * resulting error data to adapter.H; exceptions are not caught here.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.PlayerEvent

class PlayerErrorHandler(val adapter: BitmovinSdkAdapter) : (PlayerEvent.Error) -> Unit {
    override operator fun invoke(event: PlayerEvent.Error) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        Log.d("BitmovinPlayerAdapter", "onPlayerError")

        val playerErrorData = adapter.k.a(event)
        adapter.H(playerErrorData)
    }
}
