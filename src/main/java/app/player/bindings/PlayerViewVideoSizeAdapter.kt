/*
 * Exposes a bound PlayerView as a function of PlayerEvent.VideoSizeChanged, so size changes can be
 * routed to the view.
 */
package app.player.bindings

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to PlayerView.onVideoSizeChanged, called through its static accessor. */
class PlayerViewVideoSizeAdapter(view: Any?) :
    FunctionReferenceImpl(1, view, PlayerView::class.java, "onVideoSizeChanged", "onVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$VideoSizeChanged;)V", 0),
    (PlayerEvent.VideoSizeChanged) -> Any? {
    override fun invoke(videoSizeChanged: PlayerEvent.VideoSizeChanged) {
        // Passes the cast view and the unchanged event to PlayerView.p0 on the calling thread; a
        // null or non-PlayerView receiver throws at the cast.
        PlayerView.p0(receiver as PlayerView, videoSizeChanged)
    }
}
