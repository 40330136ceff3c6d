/*
 * Implements vo.a_2<Unit>, so that invoking it emits an Info event on the controller's event
 * emitter.
 */
package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.ImaAdsController2

internal class AdDurationReplacedNotifier(private val player: ImaAdsController2) : vo.a_2<Unit> {
    override fun invoke() { player.eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement.")) }
}
