/*
 * Same as PlayerDestroyHandler: every Destroy event leads to BitmovinSdkAdapter.o(adapter),
 * whatever the event carries.
 */
package app.events2

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent

class PlayerDestroyHandlerAlt(val adapter: BitmovinSdkAdapter) : (PlayerEvent.Destroy) -> Unit {
    override operator fun invoke(event: PlayerEvent.Destroy) = BitmovinSdkAdapter.o(adapter)
}
