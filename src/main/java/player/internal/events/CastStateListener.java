package player.internal.events;

import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.PrivateCastEvent;

public final class CastStateListener implements com.bitmovin.player.core.events.EventConsumer {
    public final com.bitmovin.player.core.filter.BaseQualityController player;

    public CastStateListener(com.bitmovin.player.core.filter.BaseQualityController baseQualityController) {
        this.player = baseQualityController;
    }

    @Override
    public final void onEvent(com.bitmovin.player.core.a0.o_2 event) {
        PlayerState castPlayerState = ((PrivateCastEvent.PlayerState) event).playerState;
        // A null state is ignored and keeps the last playerState.
        if (castPlayerState != null) {
            com.bitmovin.player.core.filter.BaseQualityController baseQualityController = this.player;
            baseQualityController.playerState = castPlayerState;
            // isActive is set but never cleared here; PlaybackResetListener clears it on cast stop or
            // unload.
            if (!baseQualityController.isActive && castPlayerState.a) {
                baseQualityController.isActive = true;
            }
        }
    }
}
