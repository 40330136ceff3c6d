/*
 * For source rather than player errors, logs onSourceError at debug level, turns the
 * SourceEvent.Error into error data through adapter.k.a, and hands that to adapter.H.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.SourceEvent

class SourceErrorHandler(private val adapter: BitmovinSdkAdapter) : (SourceEvent.Error) -> Unit {
    override operator fun invoke(event: SourceEvent.Error) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        Log.d("BitmovinPlayerAdapter", "onSourceError")

        val errorMapper = adapter.k
        val errorData = errorMapper.a(event)
        adapter.H(errorData)
    }
}
