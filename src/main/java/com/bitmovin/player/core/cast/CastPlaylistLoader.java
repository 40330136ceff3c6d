/*
 * Starts loading a playlist onto the current cast session. loadPlaylist fills in each setting the
 * caller leaves null from player state: autoplay from the playback config, the start index from
 * where the secondary source sits in the playlist, and the start position from that source's
 * options. It then wraps the playlist sources and the remote control config in a
 * SourceConfigMatcher. When a() on the session returns true, it hands a CastQueueLoader to E
 * together with the media loader's scope. With no current session the call does nothing.
 */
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

public final class CastPlaylistLoader {
    public final PlayerConfig playerConfig;
    public final oc.b_2 castContext;
    public final CastMediaLoader castMediaLoader;
    public final CastSourcesMapper castSourcesMapper;
    public final SourceProvider sourceProvider;

    public CastPlaylistLoader(PlayerConfig playerConfig, com.bitmovin.player.core.sources.HandlerDispatcherKt dependencyCreator, SourceProvider sourceProvider, oc.b_2 castContext, CastMediaLoader castMediaLoader, CastSourcesMapper castSourcesMapper) {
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
     * Fills defaults from a bit mask. If bit 4 is set, autoplay becomes null, and if bit 16 is
     * set, initialPosition becomes null, so loadPlaylist falls back to player settings. startIndex
     * is always null and skipQueueLoad always false. For example, mask 20 nulls both values and
     * mask 0 keeps both.
     */
    public static void loadPlaylistDefaults(CastPlaylistLoader castPlaylistLoader, PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Double initialPosition, int mask) {
        castPlaylistLoader.loadPlaylist(playlistConfig, playbackRate, (mask & 4) != 0 ? null : autoplay, null, (mask & 16) != 0 ? null : initialPosition, false);
    }

    public final void loadPlaylist(PlaylistConfig playlistConfig, double playbackRate, Boolean autoplay, Integer startIndex, Double initialPosition, boolean skipQueueLoad) {
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        Source source = this.sourceProvider.getSecondarySource();
        oc.e_2 castSession = CastContextExtensions.getCurrentSession(this.castContext);
        // With no current session this returns before any playlist or config is read, so nothing
        // is queued.
        if (castSession == null) {
            return;
        }
        List sourceList = playlistConfig.sources;
        RemoteControlConfig remoteControlConfig = this.playerConfig.remoteControlConfig;
        boolean autoplayEnabled = autoplay != null ? autoplay.booleanValue() : this.playerConfig.playbackConfig.isAutoplayEnabled;
        // Without an explicit index, the start index is the secondary source's position in the
        // playlist. A source that is absent, so that indexOf gives -1, starts at 0. For example,
        // sources [A, B, C] with B as the secondary source give 1.
        Integer index = startIndex;
        if (index == null) {
            List playlistSources = playlistConfig.sources;
            Intrinsics.checkNotNullParameter(playlistSources, "<this>");
            index = playlistSources.indexOf(source);
            if (index < 0) {
                index = 0;
            }
        }
        // Without an explicit position, the secondary source's startOffset is used. The position
        // stays null when there is no secondary source, no config or no options.
        Double startPosition = initialPosition;
        if (startPosition == null) {
            startPosition = null;
            if (source != null) {
                SourceConfig sourceConfig = source.getConfig();
                if (sourceConfig != null) {
                    SourceOptions sourceOptions = sourceConfig.options;
                    // A start offset relative to the end of the timeline is not passed on
                    startPosition = sourceOptions != null ? sourceOptions.startOffsetTimelineReference == TimelineReferencePoint.End ? null : sourceOptions.startOffset : null;
                } else {
                    startPosition = null;
                }
            }
        }
        CastMediaLoader loader = this.castMediaLoader;
        // Throws if the player config has no remote control config.
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        com.bitmovin.player.core.sources.HandlerDispatcherKt scopeProvider = loader.dependencyCreator;
        // getClass throws NullPointerException on a null creator, so a missing creator fails here
        // before the matcher is built.
        scopeProvider.getClass();
        SourceConfigMatcher matcher = new SourceConfigMatcher(sourceList, remoteControlConfig, scopeProvider);
        // The queue loader is built and passed on only when a() on the session returns true;
        // otherwise the call ends without loading anything.
        if (castSession.a()) {
            CastQueueLoader castQueueLoader = new CastQueueLoader(loader, castSession, skipQueueLoad, matcher, index, playbackRate, autoplayEnabled, startPosition);
            com.facebook.react.uimanager.d0_2.E(loader.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> castQueueLoader.invoke(continuation), 3);
        }
    }
}
