package com.bitmovin.player.core.cast;

import kotlin.jvm.internal.Intrinsics;
import app.cast2.CastQueueLoader;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.core.playback.SourceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a playlist config into a cast queue load and launches it on the media loader's scope, but
 * only while a cast session exists and is active.
 */
public final class CastPlaylistLoader {
    public final PlayerConfig playerConfig;
    public final castapi.CastContextProvider2 castContext;
    public final MutableStateValue castMediaLoader;
    public final CastSourcesMapper2 castSourcesMapper;
    public final SourceProvider sourceProvider;

    public CastPlaylistLoader(PlayerConfig playerConfig, com.bitmovin.player.core.sources.HandlerDispatcherKt dependencyCreator, SourceProvider sourceProvider, castapi.CastContextProvider2 castContext, MutableStateValue castMediaLoader, CastSourcesMapper2 castSourcesMapper) {
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castMediaLoader, "castMediaLoader");
        Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.castContext = castContext;
        this.castMediaLoader = castMediaLoader;
        this.castSourcesMapper = castSourcesMapper;
    }

    /**
     * Default-argument entry point. Bit 4 of mask drops autoplay and bit 16 drops initialPosition,
     * so a mask of 20 drops both. startIndex is always null here, and the queue load is never
     * skipped.
     */
    public static void loadPlaylistDefaults(CastPlaylistLoader castPlaylistLoader, PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Double initialPosition, int mask) {
        castPlaylistLoader.loadPlaylist(playlistConfig, playbackRate, (mask & 4) != 0 ? null : autoplay, null, (mask & 16) != 0 ? null : initialPosition, false);
    }

    /**
     * Returns without effect when there is no current session. Null arguments fall back to the
     * player config, the secondary source's playlist position and that source's start offset.
     */
    public final void loadPlaylist(PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Integer startIndex, Double initialPosition, boolean skipQueueLoad) {
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        Source source = this.sourceProvider.getSecondarySource();
        castapi.CastSessionHandle castSession = CastContextExtensions.currentSession(this.castContext);
        if (castSession == null) {
            return;
        }
        ArrayList sourceList = com.bitmovin.player.core.api.PlaylistConfigMapper.toSourceList(playlistConfig);
        RemoteControlConfig remoteControlConfig = this.playerConfig.c0;
        // A null autoplay falls back to the player configuration.
        boolean autoplayEnabled = autoplay != null ? autoplay.booleanValue() : this.playerConfig.X.x;
        Integer index = startIndex;
        // Without a start index, start at the secondary source's position in the playlist. A
        // source that is not found gives index 0.
        if (index == null) {
            List playlistSources = playlistConfig.a;
            Intrinsics.checkNotNullParameter(playlistSources, "<this>");
            index = playlistSources.indexOf(source);
            if (index < 0) {
                index = 0;
            }
        }
        Double startPosition = initialPosition;
        // With no explicit position, use the secondary source's configured start offset. It stays
        // null when there is no source, config or options.
        if (startPosition == null) {
            startPosition = null;
            if (source != null) {
                SourceConfig sourceConfig = source.u();
                if (sourceConfig != null) {
                    SourceOptions sourceOptions = sourceConfig.k0;
                    // A start offset relative to the end of the timeline is not passed on
                    startPosition = sourceOptions != null ? sourceOptions.y == TimelineReferencePoint.End ? null : sourceOptions.x : null;
                } else {
                    startPosition = null;
                }
            }
        }
        MutableStateValue loader = this.castMediaLoader;
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        com.bitmovin.player.core.sources.HandlerDispatcherKt scopeProvider = loader.dependencyCreator;
        scopeProvider.getClass();
        SourceConfigMatcher matcher = new SourceConfigMatcher(sourceList, remoteControlConfig, scopeProvider);
        // With an inactive session the load is not started, even though the matcher has already
        // been built.
        if (castSession.isActive()) {
            CastQueueLoader castQueueLoader = new CastQueueLoader(loader, castSession, skipQueueLoad, matcher, index, playbackRate, autoplayEnabled, startPosition, null);
            com.facebook.react.uimanager.d0_2.E(loader.scope, null, null, castQueueLoader, 3);
        }
    }
}
