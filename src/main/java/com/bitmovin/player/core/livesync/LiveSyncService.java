/*
 * Reports live timeline figures (live edge, max time shift, time shift, duration and suggested
 * delay) by combining a live timeline source, a latency range and the player engine. The
 * constructor creates a scope named "DefaultTimeService" and passes it, together with this
 * service, to a helper call, so that setup happens as the object is built. setListener must
 * provide a PlaybackService before getDuration is called, or that method fails. dispose hands the
 * scope to another helper and then disposes the timeline source.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.sources.TimeUnits;

import kotlinx.coroutines.Job;
import com.bitmovin.media3.common.C;

public final class LiveSyncService implements LiveTimeline {
    public Job liveSyncJob;
    public Job bufferJob;
    /**
     * This field is assigned only through setListener, and getDuration reads it.
     */
    public PlaybackService playbackService;
    public TargetSynchronizationConfig targetSyncConfig;
    public TargetSynchronizationConfig fallbackSyncConfig;
    public Double liveOffsetCache;
    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final PlayerConfigService configService;
    public final PlayerEngine exoPlayer;
    public final LiveTimelineSource liveEdgeProvider;
    public final TargetSynchronizer lowLatencySeekService;
    public final LatencyRange liveOffsetTranslator;
    public final SourceProvider sourceProvider;
    public final kotlinx.coroutines.CoroutineScope scope;

    
    public LiveSyncService(ScopeProvider scopeProvider, PlayerStore2 store, EventEmitter2 eventEmitter, PlayerConfigService configService, PlayerEngine exoPlayer, LiveTimelineSource liveEdgeProvider, TargetSynchronizer lowLatencySeekService, LatencyRange liveOffsetTranslator, SourceProvider sourceProvider) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(configService, "configService");
        c1.u(exoPlayer, "exoPlayer");
        c1.u(liveEdgeProvider, "liveEdgeProvider");
        c1.u(lowLatencySeekService, "lowLatencySeekService");
        c1.u(liveOffsetTranslator, "liveOffsetTranslator");
        c1.u(sourceProvider, "sourceProvider");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.exoPlayer = exoPlayer;
        this.liveEdgeProvider = liveEdgeProvider;
        this.lowLatencySeekService = lowLatencySeekService;
        this.liveOffsetTranslator = liveOffsetTranslator;
        this.sourceProvider = sourceProvider;
        // The scope must exist before the call below, because that call receives it.
        this.scope = scopeProvider.createScope("DefaultTimeService");

        com.facebook.react.uimanager.d0_2.E(this.scope, null, null, new k4.k_2(this, null), 3);
    }

    @Override
    public void setListener(PlaybackService playbackService) {
        this.playbackService = playbackService;
    }

    @Override
    public double getLiveEdgeTime() {
        return this.liveEdgeProvider.getLiveEdgeTime();
    }

    @Override
    public Double getSuggestedDelay() {
        // The suggested delay is just the latency range's current latency. It is null whenever the
        // range reports none.
        return this.liveOffsetTranslator.getCurrentLatency();
    }

    //region Lifecycle
    @Override
    public void dispose() {
        // The scope is handed off before the timeline source is disposed.
        com.bumptech.glide.d.k(this.scope, null);
        this.liveEdgeProvider.dispose();
    }

    /**
     * Returns false once the playhead plus the license timeout reaches the max time shift plus the
     * first window's a() value in seconds; with no window it returns true. For example, position
     * 50 s, timeout 5 s, max shift 40 s and window value 10 s give 55 >= 50, so the result is
     * false.
     */
    public boolean hasTimeShiftHeadroom() {
        boolean has = true;
        PlayerEngine exoPlayer = this.exoPlayer;
        Timeline currentTimeline = exoPlayer.getCurrentTimeline();
        Timeline.Window window = TimelineUtilsKt.getWindowAt(currentTimeline, 0);
        if (window != null) {
            double windowStart = TimeUnits.millisToSeconds(window.a());
            double licenseTimeout = this.configService.getLicenseTimeout();
            if (TimeUnits.millisToSeconds(exoPlayer.getCurrentPositionMs()) + licenseTimeout >= getMaxTimeShift() + windowStart) {
                has = false;
            }
        }
        return has;
    }
    //endregion

    //region Time
    @Override
    public double getDuration() {
        Long durationMs;
        // Without setListener the method cannot tell live from non-live content, so it fails here.
        if (this.playbackService == null) {
            c1.o0("playbackService");
            throw null;
        }

        double duration;
        // Live content reports infinite duration. Otherwise, engine TIME_UNSET maps to -1.0 and a
        // set value such as 90,000 ms becomes seconds.
        if (this.playbackService.isLive()) {
            duration = Double.POSITIVE_INFINITY;
        } else {
            Long exoPlayerDuration = this.exoPlayer.getDuration();
            durationMs = exoPlayerDuration.longValue() != C.TIME_UNSET ? exoPlayerDuration : null;
            if (durationMs != null) {
                duration = TimeUnits.millisToSeconds(durationMs.longValue());
            } else {
                duration = -1.0;
            }
        }

        return duration;
    }

    @Override
    public double getMaxTimeShift() {
        return this.liveEdgeProvider.getMaxTimeShift();
    }

    @Override
    public double getTimeShift() {
        Double targetLatency = this.liveEdgeProvider.getTargetLatency();
        // Only target latencies at or below -3.0 are kept; higher values count as 0.0. For
        // example, target -5 with max shift -20 gives max(-5, -20) = -5, while target -1 gives
        // max(0, -20) = 0.
        Double suggestedDelay = targetLatency.doubleValue() <= -3.0 ? targetLatency : null;
        return Math.max(suggestedDelay != null ? suggestedDelay.doubleValue() : 0.0, getMaxTimeShift());
    }
    //endregion
}
