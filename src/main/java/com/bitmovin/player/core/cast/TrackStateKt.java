package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.events.EventSink;
import com.bitmovin.player.core.playback.CastSource;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.playback.PlayerImpl;
import com.bitmovin.player.core.store.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CastPlaybackSync. The provider field names do not match what they supply; the casts in
 * get() show what each one holds. For example, castSession yields the PlayerImpl and castSettings
 * yields the PlaybackController.
 */
public final class TrackStateKt implements Factory {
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
        PlayerStore store = (PlayerStore) this.store.get();
        EventEmitter mediaQueue = (EventEmitter) this.mediaQueue.get();
        SourceProvider sourceProvider = (SourceProvider) this.sourceProvider.get();
        PlayerImpl playerImpl = (PlayerImpl) this.castSession.get();
        Playlist playlist = (Playlist) this.playlistLoader.get();
        PlaybackController playbackController = (PlaybackController) this.castSettings.get();
        CastPlaylistLoader castPlaylistLoader = (CastPlaylistLoader) this.castPlaylistLoader.get();
        CastSource castSourceFactory = (CastSource) this.castSourceFactory.get();
        EventSink castEventSink = (EventSink) this.castEventSink.get();
        return new CastPlaybackSync(store, mediaQueue, sourceProvider, playerImpl, playlist, playbackController, castPlaylistLoader, castSourceFactory, castEventSink);
    }
}
