package player.internal.events;

import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.PrivateCastEvent;

public final class CastStateListener implements com.bitmovin.player.core.a0.q_2 {
    public final com.bitmovin.player.core.a1.s_2 player;

    public CastStateListener(com.bitmovin.player.core.a1.s_2 baseQualityController) {
        this.player = baseQualityController;
    }

    @Override
    public final void a(com.bitmovin.player.core.a0.o_2 event) {
        PlayerState castPlayerState = ((PrivateCastEvent.PlayerState) event).a;
        // A null state is ignored and keeps the last c0.
        if (castPlayerState != null) {
            com.bitmovin.player.core.a1.s_2 baseQualityController = this.player;
            baseQualityController.c0 = castPlayerState;
            // d0 is set but never cleared here; PlaybackResetListener clears it on cast stop or
            // unload.
            if (!baseQualityController.d0 && castPlayerState.a) {
                baseQualityController.d0 = true;
            }
        }
    }
}
