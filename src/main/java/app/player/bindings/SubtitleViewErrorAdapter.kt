/*
 * Binds a SubtitleView as a PlayerEvent.Error callback whose error details are never inspected.
 */
package app.player.bindings

import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to SubtitleView.onError; detaches the player. */
class SubtitleViewErrorAdapter(view: Any?) :
    FunctionReferenceImpl(1, view, SubtitleView::class.java, "onError", "onError(Lcom/bitmovin/player/api/event/PlayerEvent\$Error;)V", 0),
    (PlayerEvent.Error) -> Any? {
    override fun invoke(error: PlayerEvent.Error) {
        val receiver = receiver as SubtitleView
        // Every error, whatever its kind, ends in setPlayer(null) on the bound view.
        receiver.setPlayer(null)
    }
}
