/*
 * Playlist transition listener that gives the incoming source's config to the current VR renderer,
 * if one is set, and then passes that config's stereo flag to vrApi.l.
 */
package app.player.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.vr.VrEventBinder as b_2

class PlaylistTransitionHandler(
    private val receiver: Any
) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(transition: PlayerEvent.PlaylistTransition) {
        val binder = receiver as b_2
        val config = transition.to.config
        val renderer = binder.vrRendererHolder.renderer
        renderer?.a(config)
        val shouldDelete = config.vrConfig.stereo
        binder.vrApi.l(shouldDelete)
    }
}
