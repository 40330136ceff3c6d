/*
 * Immutable bundle of the objects playback code needs: event emitter, Android Context,
 * PlayerConfig, SourceProvider, track selector, track parameter resolver and PlayerEngine.
 * PlaybackContextFactory builds it from providers, and the constructor passes each argument to
 * checkNotNullParameter before storing it in a final field.
 */
package com.bitmovin.player.core.playback;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.selection.TrackParameterResolver;

import runtime.Intrinsics;

/**
 * Has no methods; consumers read the public final fields directly, and none of them can be
 * reassigned after construction.
 */
public final class PlaybackContext {
    public final EventEmitter2 eventEmitter;
    public final Context context;
    public final PlayerConfig playerConfig;
    public final SourceProvider sourceProvider;
    public final PlayerTrackSelector trackSelector;
    /**
     * Holds a TrackParameterResolver under the name trackSelectorParameterConfigurator, next to
     * the PlayerTrackSelector above.
     */
    public final TrackParameterResolver trackSelectorParameterConfigurator;
    /**
     * Named exoPlayer but typed PlayerEngine, so callers see only what PlayerEngine declares.
     */
    public final PlayerEngine exoPlayer;

    public PlaybackContext(EventEmitter2 eventEmitter, Context context, PlayerConfig playerConfig, SourceProvider sourceProvider, PlayerTrackSelector trackSelector, TrackParameterResolver trackSelectorParameterConfigurator, PlayerEngine exoPlayer) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(trackSelectorParameterConfigurator, "trackSelectorParameterConfigurator");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.eventEmitter = eventEmitter;
        this.context = context;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.trackSelector = trackSelector;
        this.trackSelectorParameterConfigurator = trackSelectorParameterConfigurator;
        this.exoPlayer = exoPlayer;
    }
}
