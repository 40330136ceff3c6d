/*
 * Dependency-injection provider that builds a new PlaybackControls on every get call from four
 * providers, one per constructor argument, resolved in constructor order.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.f_2;

import javax.inject.Provider;

public final class PlaybackControlsProvider implements eo.c {

    public final Provider storeProvider;

    public final Provider eventEmitterProvider;

    public final Provider timeServiceProvider;

    public final Provider playbackServiceProvider;

    public PlaybackControlsProvider(f_2 storeProvider, f_2 eventEmitterProvider, f_2 timeServiceProvider, f_2 playbackServiceProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.playbackServiceProvider = playbackServiceProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each provider is bound to the declared type. A mismatched binding
        // throws ClassCastException at this point, and no instance is built.
        PlayerStore2 playerStore = (PlayerStore2) this.storeProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) this.eventEmitterProvider.get();
        LiveTimeline liveTimeline = (LiveTimeline) this.timeServiceProvider.get();
        PlaybackService playbackService = (PlaybackService) this.playbackServiceProvider.get();
        return new PlaybackControls(playerStore, eventEmitter, liveTimeline, playbackService);
    }
}
