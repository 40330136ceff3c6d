package app.player.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.vr.b_2
import com.bitmovin.player.core.vr.n_2

class PlaylistTransitionListener(
    private val receiver: n_2
) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(transition: PlayerEvent.PlaylistTransition) {
        // The declared n_2 receiver must also be a b_2, or this throws.
        val binder = receiver as b_2
        val config = transition.c.u()
        val renderer = binder.Z.a()
        // With no renderer the config is skipped, yet Y.l still runs.
        renderer?.a(config)
        val shouldDelete = config.h0.y
        binder.Y.l(shouldDelete)
    }
}
