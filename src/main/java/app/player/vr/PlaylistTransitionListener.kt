/*
 * Playlist transition listener that holds an n_2 and casts it to b_2 on each event. It then gives
 * the new source's config to the current VR renderer, if any, and passes the config's stereo flag
 * to vrApi.l.
 */
package app.player.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.vr.VrEventBinder as b_2
import com.bitmovin.player.core.vr.VrService as n_2

internal class PlaylistTransitionListener(
    private val receiver: n_2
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
