/*
 * Listener that puts a BaseQualityController back into its starting state. Type 0 handles
 * CastStopped and any other type handles source Unloaded. Both branches run the same four resets.
 */
package player.internal.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public final class PlaybackResetListener implements EventListener<Event> {
    public final int type;
    public final com.bitmovin.player.core.filter.BaseQualityController state;

    public PlaybackResetListener(com.bitmovin.player.core.filter.BaseQualityController baseQualityController, int i) {
        this.type = i;
        this.state = baseQualityController;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.type) {
            case 0:
                com.bitmovin.player.core.filter.BaseQualityController this$0 = this.state;
                // The event is cast only to match the branch; its contents are not read.
                PlayerEvent.CastStopped it = (PlayerEvent.CastStopped) event;
                // pendingQualities is emptied, currentQuality returns to initialQuality, and isActive and playerState are cleared, dropping cast state
                // stored by CastStateListener.
                this$0.pendingQualities.clear();
                this$0.currentQuality = this$0.initialQuality;
                this$0.isActive = false;
                this$0.playerState = null;
                break;
            default:
                // Same reset as the cast-stopped branch; keep the two in step, or a field reset in
                // one but not the other survives a source unload.
                com.bitmovin.player.core.filter.BaseQualityController this$02 = this.state;
                SourceEvent.Unloaded it2 = (SourceEvent.Unloaded) event;
                this$02.pendingQualities.clear();
                this$02.currentQuality = this$02.initialQuality;
                this$02.isActive = false;
                this$02.playerState = null;
                break;
        }
    }
}
