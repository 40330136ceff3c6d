package player.handlers;

import ag.c1;

import com.bitmovin.player.core.playback.c0_2;

import jo.u_2;

/**
 * Three-argument coroutine lambda: takes a boolean and a player state, and always passes one
 * boolean to controller.Y.f.
 */
public final class VisibilityUpdate extends po.h_2 implements vo.q_2 {
    public boolean playback;
    public com.bitmovin.player.core.q.a_2 playerState;
    public final c0_2 controller;

    public VisibilityUpdate(c0_2 defaultPlaybackController, no.d continuation) {
        super(3, continuation);
        this.controller = defaultPlaybackController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        com.bitmovin.player.core.q.a_2 playerState2 = (com.bitmovin.player.core.q.a_2) obj2;
        no.d continuation = (no.d) obj3;
        // Each call gets a new instance, so the two inputs are never written into this shared
        // object.
        VisibilityUpdate visibilityUpdate = new VisibilityUpdate(this.controller, continuation);
        visibilityUpdate.playback = booleanValue;
        visibilityUpdate.playerState = playerState2;
        u_2 unit = u_2.a;
        visibilityUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        boolean z = this.playback;
        com.bitmovin.player.core.q.a_2 playerState2 = this.playerState;
        c0_2 defaultPlaybackController = this.controller;
        // Y.f gets false only when playback is true and b_2.a is false. The other three
        // combinations give true.
        if (z && !com.bitmovin.player.core.q.b_2.a(playerState2)) {
            defaultPlaybackController.Y.f(false);
        } else {
            defaultPlaybackController.Y.f(true);
        }
        return u_2.a;
    }
}
