/*
 * Same flow as SourceErrorHandler: a debug log, then the source error is mapped by adapter.k.a and
 * the result passed to adapter.H, with no exception handling.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.SourceEvent

class SourceErrorHandlerAlt(private val adapter: BitmovinSdkAdapter) : (SourceEvent.Error) -> Unit {
    override operator fun invoke(event: SourceEvent.Error) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        Log.d("BitmovinPlayerAdapter", "onSourceError")

        val errorMapper = adapter.k
        val errorData = errorMapper.a(event)
        adapter.H(errorData)
    }
}
