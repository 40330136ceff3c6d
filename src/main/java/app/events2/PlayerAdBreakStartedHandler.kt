/*
 * On each ad-break start, calls e on adapter.b with PlayerStates.d and the adapter's position,
 * then sets its i to 0, in that order. Exceptions from these steps are logged at debug level and
 * not rethrown.
 */
package app.events2

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.analytics.stateMachines.PlayerStates
import com.bitmovin.player.api.event.PlayerEvent

class PlayerAdBreakStartedHandler(private val adapter: BitmovinSdkAdapter) : (PlayerEvent.AdBreakStarted) -> Unit {
    override operator fun invoke(event: PlayerEvent.AdBreakStarted) {
        val playerInfo: PlayerInfo = BitmovinSdkAdapter.r
        try {
            val stateMachine = adapter.b
            val position = adapter.position
            val adState = PlayerStates.d
            stateMachine.e(adState, position)
            stateMachine.i = 0
        } catch (exception: Exception) {
            Log.d("BitmovinPlayerAdapter", exception.message, exception)
        }
    }
}
