/*
 * Three-argument suspend lambda that switches the controller's ExoPlayer renderer on or off from a
 * Boolean and a player state. invoke copies both into a new instance bound to the continuation,
 * runs invokeSuspend once, and returns Unit.
 */
package player.handlers;

import ag.c1;

import com.bitmovin.player.core.playback.DefaultPlaybackController;
import com.bitmovin.player.core.state2.PlaybackStates;
import com.bitmovin.player.core.state2.PlayerState2;

import jo.u_2;

public final class VisibilityUpdate extends po.h_2 implements vo.q_2<Object, Object, Object, Object> {
    public boolean playback;
    public PlayerState2 playerState;
    public final DefaultPlaybackController controller;

    public VisibilityUpdate(DefaultPlaybackController defaultPlaybackController, no.d continuation) {
        super(3, continuation);
        this.controller = defaultPlaybackController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PlayerState2 playerState2 = (PlayerState2) obj2;
        no.d continuation = (no.d) obj3;
        VisibilityUpdate visibilityUpdate = new VisibilityUpdate(this.controller, continuation);
        visibilityUpdate.playback = booleanValue;
        visibilityUpdate.playerState = playerState2;
        kotlin.Unit unit = u_2.a;
        // The body never suspends, so its result can be dropped and Unit returned directly.
        visibilityUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        boolean z = this.playback;
        PlayerState2 playerState2 = this.playerState;
        DefaultPlaybackController defaultPlaybackController = this.controller;
        // Disabled only when the flag is true and the state is not active; flag true with an
        // active state, or flag false with any state, enables the renderer.
        if (z && !PlaybackStates.isActive(playerState2)) {
            defaultPlaybackController.exoPlayer.setRendererEnabled(false);
        } else {
            defaultPlaybackController.exoPlayer.setRendererEnabled(true);
        }
        return u_2.a;
    }
}
