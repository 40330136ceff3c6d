/*
 * Tracks audio quality while playback runs on a cast receiver, starting from the shared auto
 * quality. The constructor registers handlers for cast player-state messages, for cast-stopped and
 * source-unloaded player events, and for two cast messages about available and remotely changed
 * audio qualities. Those last two use DelegatingListener instances that call back into this
 * manager. The current quality is read from the playerState field of the base class, not from a
 * local engine. dispose removes the two DelegatingListener handlers and then calls the base
 * dispose.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.CastEventListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.filter.BaseQualityController;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;

import listeners.DelegatingListener;

public class CastAudioQualityManager extends BaseQualityController implements CastAudioQualityProvider {
    public final DelegatingListener audioQualitiesListener;
    public final DelegatingListener remoteAudioQualityListener;

    public CastAudioQualityManager(CastMessagingService castMessagingService, EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
        super(AudioQualityManager.autoQuality, castMessagingService, eventEmitter, sourceProvider);
        this.audioQualitiesListener = new DelegatingListener(this, 0);
        this.remoteAudioQualityListener = new DelegatingListener(this, 1);
        CastEventListener castEventListener = this.castMessageService;
        castEventListener.addHandlerForClass(PrivateCastEvent.PlayerState.class, this.castStateListener);
        EventEmitter2 playerEventEmitter = this.eventEmitter;
        playerEventEmitter.subscribe(PlayerEvent.CastStopped.class, this.eventListener);
        playerEventEmitter.subscribe(SourceEvent.Unloaded.class, this.secondEventListener);
        castEventListener.addHandlerForClass(PrivateCastEvent.GetAvailableAudioQualities.class, this.audioQualitiesListener);
        castEventListener.addHandlerForClass(PrivateCastEvent.RemoteAudioQualityChanged.class, this.remoteAudioQualityListener);
    }

    @Override
    public AudioQuality getCurrentQuality() {
        PlayerState playerState = this.playerState;
        // Returns null until a cast player state is held, so callers must handle a missing current
        // quality.
        return playerState != null ? playerState.t : null;
    }

    @Override
    public void dispose() {
        CastEventListener castEventListener = this.castMessageService;
        // The other constructor registrations use listeners held by the base class and are not
        // removed here.
        castEventListener.removeHandler(this.audioQualitiesListener);
        castEventListener.removeHandler(this.remoteAudioQualityListener);
        super.dispose();
    }
}
