/*
 * Wires twenty-seven injected providers into one com.bitmovin.player.core.l.i_2 instance. The
 * constructor and the static create only store the providers, so nothing is resolved at creation
 * time. Each get() asks every provider for its value in field order, casts it to the matching
 * constructor parameter type and builds a new object. A provider that yields the wrong type fails
 * with a ClassCastException, and only once get() runs.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.audio.tracks.SyncController;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.cast.CastPlaybackSync;
import com.bitmovin.player.core.cast.CastPlaylistLoader;
import com.bitmovin.player.core.cast.RemoteControlHolder;
import com.bitmovin.player.core.ads.breaks.CastStateTracker;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.m.ImpressionReporter;
import com.bitmovin.player.core.playlist.RoutingSeekHandler;
import com.bitmovin.player.core.playlist.PlaylistChangeListener;
import com.bitmovin.player.core.a1.a0_2;
import com.bitmovin.player.core.source.SourceController;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.subtitles.CastSubtitleObserver;
import com.bitmovin.player.core.subtitles.SubtitleTrackSync;
import com.bitmovin.player.core.livesync.PlaybackTimeTranslator;
import com.bitmovin.player.core.livesync.PlayerStateSyncer;

import javax.inject.Provider;

import di.Factory;
import di.ProviderRefInternal;

/**
 * get() returns Object, so a caller that wants an i_2 has to cast the result itself.
 */
public final class PlaybackComponentsFactory implements Factory {
    /**
     * All twenty-seven fields are final, assigned once in the constructor and read only in get();
     * their declaration order matches the argument order of the i_2 constructor.
     */
    public final Provider playlistConfigProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceRegistryProvider;
    public final Provider sourceProviderProvider;
    public final Provider playerContextProvider;
    /**
     * playbackHolderProvider is cast to PlayerImpl in get(). Field names here do not always name
     * the type produced, so check the cast when changing a dependency.
     */
    public final Provider playbackHolderProvider;
    public final Provider impressionTrackerProvider;
    public final Provider playlistChangeListenerProvider;
    public final Provider playbackStateTracker2Provider;
    public final Provider playbackStateTrackerProvider;
    public final Provider playerStateSyncerProvider;
    /**
     * playlistProvider supplies a RoutingSeekHandler, and audioTracksProvider below supplies a
     * SyncController.
     */
    public final Provider playlistProvider;
    public final Provider bufferApiProvider;
    public final Provider bufferControllerProvider;
    public final Provider audioTracksProvider;
    public final Provider sourceControllerProvider;
    /**
     * Its value is cast to a0_2, imported from com.bitmovin.player.core.a1.
     */
    public final Provider playbackSessionProvider;
    public final Provider subtitleTrackSyncProvider;
    public final Provider playbackTimeTranslatorProvider;
    /**
     * The value must be a LocalStartOffsetService; if this provider creates a new one per call,
     * each get() here also receives a fresh service with its own scope.
     */
    public final Provider localStartOffsetServiceProvider;
    public final Provider remoteControlHolderProvider;
    /**
     * The cast-related providers, from castPlaylistLoaderProvider to castStateTrackerProvider, are
     * resolved on every get() like the rest; nothing in this class makes them conditional.
     */
    public final Provider castPlaylistLoaderProvider;
    public final Provider castSourceProvider;
    public final Provider castPlaybackSyncProvider;
    public final Provider castSubtitleObserverProvider;
    /**
     * castStateTrackerProvider is the last field and the last argument. A new dependency must go
     * in at the same position in the fields, both parameter lists, the create call and get().
     */
    public final Provider castStateTrackerProvider;

    /**
     * Every parameter has the same type, eo.f_2, and is stored as a javax.inject.Provider, so the
     * compiler cannot catch two swapped arguments. A swap surfaces as a ClassCastException in
     * get(), or not at all when both casts accept the values.
     */
    public PlaybackComponentsFactory(eo.f_2 playlistConfigProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 sourceRegistryProvider, eo.f_2 sourceProviderProvider, eo.f_2 playerContextProvider, eo.f_2 playbackHolderProvider, eo.f_2 impressionTrackerProvider, eo.f_2 playlistChangeListenerProvider, eo.f_2 playbackStateTracker2Provider, eo.f_2 playbackStateTrackerProvider, eo.f_2 playerStateSyncerProvider, eo.f_2 playlistProvider, eo.f_2 bufferApiProvider, eo.f_2 bufferControllerProvider, eo.f_2 audioTracksProvider, eo.f_2 sourceControllerProvider, eo.f_2 playbackSessionProvider, eo.f_2 subtitleTrackSyncProvider, eo.f_2 playbackTimeTranslatorProvider, eo.f_2 localStartOffsetServiceProvider, eo.f_2 remoteControlHolderProvider, eo.f_2 castPlaylistLoaderProvider, eo.f_2 castSourceProvider, eo.f_2 castPlaybackSyncProvider, eo.f_2 castSubtitleObserverProvider, eo.f_2 castStateTrackerProvider) {
        this.playlistConfigProvider = playlistConfigProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerContextProvider = playerContextProvider;
        this.playbackHolderProvider = playbackHolderProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.playlistChangeListenerProvider = playlistChangeListenerProvider;
        this.playbackStateTracker2Provider = playbackStateTracker2Provider;
        this.playbackStateTrackerProvider = playbackStateTrackerProvider;
        this.playerStateSyncerProvider = playerStateSyncerProvider;
        this.playlistProvider = playlistProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.bufferControllerProvider = bufferControllerProvider;
        this.audioTracksProvider = audioTracksProvider;
        this.sourceControllerProvider = sourceControllerProvider;
        this.playbackSessionProvider = playbackSessionProvider;
        this.subtitleTrackSyncProvider = subtitleTrackSyncProvider;
        this.playbackTimeTranslatorProvider = playbackTimeTranslatorProvider;
        this.localStartOffsetServiceProvider = localStartOffsetServiceProvider;
        this.remoteControlHolderProvider = remoteControlHolderProvider;
        this.castPlaylistLoaderProvider = castPlaylistLoaderProvider;
        this.castSourceProvider = castSourceProvider;
        this.castPlaybackSyncProvider = castPlaybackSyncProvider;
        this.castSubtitleObserverProvider = castSubtitleObserverProvider;
        this.castStateTrackerProvider = castStateTrackerProvider;
    }

    /**
     * Static entry point that only forwards its arguments, in the same order, to the constructor.
     */
    public static PlaybackComponentsFactory create(eo.f_2 playlistConfigProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 sourceRegistryProvider, eo.f_2 sourceProviderProvider, eo.f_2 playerContextProvider, eo.f_2 playbackHolderProvider, eo.f_2 impressionTrackerProvider, eo.f_2 playlistChangeListenerProvider, eo.f_2 playbackStateTracker2Provider, eo.f_2 playbackStateTrackerProvider, eo.f_2 playerStateSyncerProvider, eo.f_2 playlistProvider, eo.f_2 bufferApiProvider, eo.f_2 bufferControllerProvider, eo.f_2 audioTracksProvider, eo.f_2 sourceControllerProvider, eo.f_2 playbackSessionProvider, eo.f_2 subtitleTrackSyncProvider, eo.f_2 playbackTimeTranslatorProvider, eo.f_2 localStartOffsetServiceProvider, eo.f_2 remoteControlHolderProvider, eo.f_2 castPlaylistLoaderProvider, eo.f_2 castSourceProvider, eo.f_2 castPlaybackSyncProvider, eo.f_2 castSubtitleObserverProvider, eo.f_2 castStateTrackerProvider) {
        return new PlaybackComponentsFactory(playlistConfigProvider, storeProvider, eventEmitterProvider, sourceRegistryProvider, sourceProviderProvider, playerContextProvider, playbackHolderProvider, impressionTrackerProvider, playlistChangeListenerProvider, playbackStateTracker2Provider, playbackStateTrackerProvider, playerStateSyncerProvider, playlistProvider, bufferApiProvider, bufferControllerProvider, audioTracksProvider, sourceControllerProvider, playbackSessionProvider, subtitleTrackSyncProvider, playbackTimeTranslatorProvider, localStartOffsetServiceProvider, remoteControlHolderProvider, castPlaylistLoaderProvider, castSourceProvider, castPlaybackSyncProvider, castSubtitleObserverProvider, castStateTrackerProvider);
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order. Each call returns a new i_2 built from whatever the providers hand back at that
        // moment.
        return new com.bitmovin.player.core.l.i_2((PlaylistConfig) this.playlistConfigProvider.get(), (PlayerStore2) this.storeProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (ListenerRegistry) this.sourceRegistryProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (PlaybackContext) this.playerContextProvider.get(), (PlayerImpl) this.playbackHolderProvider.get(), (ImpressionReporter) this.impressionTrackerProvider.get(), (PlaylistChangeListener) this.playlistChangeListenerProvider.get(), (PlaybackStateTracker2) this.playbackStateTracker2Provider.get(), (PlaybackStateTracker) this.playbackStateTrackerProvider.get(), (PlayerStateSyncer) this.playerStateSyncerProvider.get(), (RoutingSeekHandler) this.playlistProvider.get(), (BufferApi) this.bufferApiProvider.get(), (BufferController) this.bufferControllerProvider.get(), (SyncController) this.audioTracksProvider.get(), (SourceController) this.sourceControllerProvider.get(), (a0_2) this.playbackSessionProvider.get(), (SubtitleTrackSync) this.subtitleTrackSyncProvider.get(), (PlaybackTimeTranslator) this.playbackTimeTranslatorProvider.get(), (LocalStartOffsetService) this.localStartOffsetServiceProvider.get(), (RemoteControlHolder) this.remoteControlHolderProvider.get(), (CastPlaylistLoader) this.castPlaylistLoaderProvider.get(), (CastSource) this.castSourceProvider.get(), (CastPlaybackSync) this.castPlaybackSyncProvider.get(), (CastSubtitleObserver) this.castSubtitleObserverProvider.get(), (CastStateTracker) this.castStateTrackerProvider.get());
    }
}
