/*
 * Dagger factory whose get call reads nine dependencies and passes them, in this order, to a new
 * CastPlaybackSync: player store, event emitter, source provider, seek handler, playback service,
 * player, cast playlist loader, cast source and cast event listener. Each call returns a fresh
 * instance. A provider that holds the wrong type fails with ClassCastException at its cast.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.CastEventListener;
import com.bitmovin.player.core.playback.CastSource;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.playlist.RoutingSeekHandler;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.playback.PlayerImpl;
import com.bitmovin.player.core.store.PlayerStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CastPlaybackSync. The provider field names do not match what they supply; the casts in
 * get() show what each one holds. For example, castSession yields the RoutingSeekHandler (the
 * playlist seek) and castSettings the PlayerImpl.
 */
public final class TrackStateKt implements Factory {
    /**
     * The constructor stores each argument in the field of the same name, so callers must pass
     * providers in the order get reads them. mediaQueue yields the EventEmitter2, playlistLoader
     * the PlaybackService, castSourceFactory the CastSource and castEventSink the
     * CastEventListener.
     */
    public final Provider castEventSink;
    public final Provider castPlaylistLoader;
    public final Provider castSession;
    public final Provider castSettings;
    public final Provider castSourceFactory;
    public final Provider mediaQueue;
    public final Provider playlistLoader;
    public final Provider sourceProvider;
    public final Provider store;

    public TrackStateKt(dagger.internal.Provider store, dagger.internal.Provider mediaQueue, dagger.internal.Provider sourceProvider, dagger.internal.Provider castSession, dagger.internal.Provider playlistLoader, dagger.internal.Provider castSettings, dagger.internal.Provider castPlaylistLoader, dagger.internal.Provider castSourceFactory, dagger.internal.Provider castEventSink) {
        this.store = store;
        this.mediaQueue = mediaQueue;
        this.sourceProvider = sourceProvider;
        this.castSession = castSession;
        this.playlistLoader = playlistLoader;
        this.castSettings = castSettings;
        this.castPlaylistLoader = castPlaylistLoader;
        this.castSourceFactory = castSourceFactory;
        this.castEventSink = castEventSink;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PlayerStore2 store = (PlayerStore2) this.store.get();
        EventEmitter2 mediaQueue = (EventEmitter2) this.mediaQueue.get();
        SourceProvider sourceProvider = (SourceProvider) this.sourceProvider.get();
        RoutingSeekHandler playerImpl = (RoutingSeekHandler) this.castSession.get();
        PlaybackService playlist = (PlaybackService) this.playlistLoader.get();
        PlayerImpl playbackController = (PlayerImpl) this.castSettings.get();
        CastPlaylistLoader castPlaylistLoader = (CastPlaylistLoader) this.castPlaylistLoader.get();
        CastSource castSourceFactory = (CastSource) this.castSourceFactory.get();
        CastEventListener castEventSink = (CastEventListener) this.castEventSink.get();
        return new CastPlaybackSync(store, mediaQueue, sourceProvider, playerImpl, playlist, playbackController, castPlaylistLoader, castSourceFactory, castEventSink);
    }
}
