/*
 * Builds a DefaultPlaybackController on demand from eight injected providers. The constructor, or
 * the static create that forwards to it, stores the providers. get then resolves every provider,
 * casts each result to the type the controller's constructor expects and passes them in.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.livesync.SeekService;

import javax.inject.Provider;

public final class SourceBundleFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider store;
    public final Provider sourceRegistry;
    public final Provider playbackStateHolder;
    public final Provider exoPlayer;
    public final Provider eventEmitter;
    public final Provider timelineProvider;
    public final Provider durationProvider;

    /**
     * Each argument is assigned to a field typed as javax.inject.Provider, and the argument order
     * matches the fields' declaration order.
     */
    public SourceBundleFactory(eo.f_2 scopeProvider, eo.f_2 store, eo.f_2 sourceRegistry, eo.f_2 playbackStateHolder, eo.f_2 exoPlayer, eo.f_2 eventEmitter, eo.f_2 timelineProvider, eo.f_2 durationProvider) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.sourceRegistry = sourceRegistry;
        this.playbackStateHolder = playbackStateHolder;
        this.exoPlayer = exoPlayer;
        this.eventEmitter = eventEmitter;
        this.timelineProvider = timelineProvider;
        this.durationProvider = durationProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order.
     */
    public static SourceBundleFactory create(eo.f_2 scopeProvider, eo.f_2 store, eo.f_2 sourceRegistry, eo.f_2 playbackStateHolder, eo.f_2 exoPlayer, eo.f_2 eventEmitter, eo.f_2 timelineProvider, eo.f_2 durationProvider) {
        return new SourceBundleFactory(scopeProvider, store, sourceRegistry, playbackStateHolder, exoPlayer, eventEmitter, timelineProvider, durationProvider);
    }

    /**
     * Each call resolves all eight providers again and creates a new DefaultPlaybackController.
     * The casts pair sourceRegistry with EventEmitter2, playbackStateHolder with
     * PlayerConfigService, eventEmitter with SourceProvider, timelineProvider with
     * TimeShiftService and durationProvider with SeekService. Each provider bound to a field must
     * therefore yield that type, or the cast throws ClassCastException.
     */
    @Override
    public final Object get() {
        return new DefaultPlaybackController((ScopeProvider)this.scopeProvider.get(), (PlayerStore2) this.store.get(), (EventEmitter2) this.sourceRegistry.get(), (PlayerConfigService) this.playbackStateHolder.get(), (PlayerEngine)this.exoPlayer.get(), (SourceProvider) this.eventEmitter.get(), (TimeShiftService) this.timelineProvider.get(), (SeekService) this.durationProvider.get());
    }
}
