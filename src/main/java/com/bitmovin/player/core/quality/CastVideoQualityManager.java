/*
 * Tracks video quality for a cast session from messages sent by the receiver rather than from a
 * local track selector. The constructor passes AUTO_QUALITY to BaseQualityController as the
 * starting quality. It then registers inherited listeners for player-state messages, cast stop and
 * source unload, plus two CastEventHandler instances of its own for the available-qualities and
 * remote quality change messages. dispose removes those two before handing over to the base class
 * dispose.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.CastEventListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.filter.BaseQualityController;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;
import playerbridge.CastEventHandler;

public class CastVideoQualityManager extends BaseQualityController implements CurrentQualityProvider {
    /**
     * These handler fields are initialized before the constructor body runs, so they already exist
     * when the constructor registers them.
     */
    public final CastEventHandler availableQualitiesListener = new CastEventHandler(this, 0);
    public final CastEventHandler remoteQualityListener = new CastEventHandler(this, 1);

    public CastVideoQualityManager(CastMessagingService castMessagingService,
                                   EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
        super(VideoQualityController.AUTO_QUALITY, castMessagingService, eventEmitter, sourceProvider);
        CastEventListener listenerHub = this.castMessageService;
        listenerHub.addHandlerForClass(PrivateCastEvent.PlayerState.class, castStateListener);
        EventEmitter2 eventEmitter_ = this.eventEmitter;
        eventEmitter_.subscribe(PlayerEvent.CastStopped.class, eventListener);
        eventEmitter_.subscribe(SourceEvent.Unloaded.class, secondEventListener);
        listenerHub.addHandlerForClass(PrivateCastEvent.GetAvailableVideoQualities.class, availableQualitiesListener);
        listenerHub.addHandlerForClass(PrivateCastEvent.RemoteVideoQualityChanged.class, remoteQualityListener);
    }

    @Override
    public final void dispose() {
        CastEventListener listenerHub = this.castMessageService;
        // Only the two handlers declared in this class are removed here; the listeners registered
        // through inherited fields are left to the base class.
        listenerHub.removeHandler(availableQualitiesListener);
        listenerHub.removeHandler(remoteQualityListener);
        super.dispose();
    }

    @Override
    public final VideoQuality getCurrentQuality() {
        PlayerState state = this.playerState;
        // Returns null while no cast player state is held.
        return state != null ? state.s : null;
    }

}
