package player.internal.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

/**
 * Type 0 reacts to CastStopped and any other type to Unloaded; both reset the same state.
 */
public final class PlaybackResetListener implements EventListener {
    public final int type;
    public final com.bitmovin.player.core.a1.s_2 state;

    public PlaybackResetListener(com.bitmovin.player.core.a1.s_2 baseQualityController, int i) {
        this.type = i;
        this.state = baseQualityController;
    }

    @Override
    public final void a(Event event) {
        switch (this.type) {
            case 0:
                com.bitmovin.player.core.a1.s_2 this$0 = this.state;
                PlayerEvent.CastStopped it = (PlayerEvent.CastStopped) event;
                // Y is emptied, Z returns to e0, and d0 and c0 are cleared, dropping cast state
                // stored by CastStateListener.
                this$0.Y.clear();
                this$0.Z = this$0.e0;
                this$0.d0 = false;
                this$0.c0 = null;
                break;
            default:
                com.bitmovin.player.core.a1.s_2 this$02 = this.state;
                SourceEvent.Unloaded it2 = (SourceEvent.Unloaded) event;
                this$02.Y.clear();
                this$02.Z = this$02.e0;
                this$02.d0 = false;
                this$02.c0 = null;
                break;
        }
    }
}
