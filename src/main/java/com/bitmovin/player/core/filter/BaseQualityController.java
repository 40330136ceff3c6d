package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceProvider;

import java.util.ArrayList;

import player.internal.events.CastStateListener;
import player.internal.events.PlaybackResetListener;

/**
 * Holds a current quality starting at initialQuality, a pending list and listeners for playback
 * reset and cast state.
 */
public abstract class BaseQualityController implements Disposable {

    public boolean isActive = false;

    /**
     * There are two PlaybackResetListener instances, told apart by the arguments 0 and 1. dispose
     * removes both.
     */
    public final PlaybackResetListener eventListener = new PlaybackResetListener(this, 0);

    public final CastStateListener castStateListener = new CastStateListener(this);

    public final PlaybackResetListener secondEventListener = new PlaybackResetListener(this, 1);

    public final CastMessagingService castMessageService;

    public final EventEmitter2 eventEmitter;

    public final SourceProvider playerProvider;

    public final Quality initialQuality;

    public final ArrayList pendingQualities;

    public Quality currentQuality;

    public PlayerState playerState;

    public BaseQualityController(Quality initialQuality, CastMessagingService castMessageService, EventEmitter2 eventEmitter, SourceProvider playerProvider) {
        c1.r(initialQuality);
        this.castMessageService = castMessageService;
        this.eventEmitter = eventEmitter;
        this.playerProvider = playerProvider;
        this.initialQuality = initialQuality;
        this.pendingQualities = new ArrayList<>();
        this.pendingQualities.clear();
        // currentQuality changes over time, while the final initialQuality keeps the starting
        // value.
        this.currentQuality = initialQuality;
        this.isActive = false;
        this.playerState = null;
    }

    /**
     * Removes the same listener instances created with this object. Only these exact final fields
     * can be unregistered.
     */
    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        CastStateListener castStateListener = this.castStateListener;
        castMessageService.removeHandler(castStateListener);
        EventEmitter2 emitter = this.eventEmitter;
        emitter.unsubscribe(eventListener);
        emitter.unsubscribe(secondEventListener);
    }

    public final void flushQualities() {
        new ArrayList<>(pendingQualities);
        new ArrayList<>();
        throw null;
    }
}
