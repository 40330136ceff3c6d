package com.bitmovin.player.core.playback;

import ag.c1;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.api.PlayerFacade;
import com.bitmovin.player.core.audio.CastAudioQualityProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastSourcesManager;
import com.bitmovin.player.core.cast.CastSourcesMapper2;
import com.bitmovin.player.core.cast.CastStateSync;
import com.bitmovin.player.core.cast.CastTrackQueryHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.PlaybackTimeline;
import com.bitmovin.player.core.quality.CurrentQualityProvider;
import com.bitmovin.player.core.state2.PlaybackStates;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.store.PlaybackStateKt;

/**
 * Player facade used while connected to a cast-compatible device. State and current time come from
 * the store, and commands go to the playback service. Ad features are not supported here and only
 * emit a warning.
 */
public final class CastSource implements PlayerFacade {
    public final oc.b_2 castContext;
    public final CastMessagingService castMessagingService;
    public final CastSessionManager cafStateConverter;
    public final CastSourcesManager castSourcesManager;
    public final CastSourcesMapper2 castSourcesMapper;
    public final EventEmitter2 eventEmitter;
    public final PlaybackService playbackService;
    public final PlaybackTimeline playbackTimeProvider;
    public final PlayerStore2 store;
    public final LiveTimeline timeService;
    public final CurrentQualityProvider videoQualityService;
    public final CastAudioQualityProvider audioQualityService;
    public final PlayerConfigService configService;
    public final CastTrackQueryHandler remoteTrackChangeObserver;
    public final CastStateSync remoteDurationObserver;
    public final LowLatencyApi lowLatencyApi;
    public final VrApi vrApi;

    public CastSource(PlayerStore2 store, oc.b_2 castContext, CastMessagingService castMessagingService, EventEmitter2 eventEmitter, PlayerConfigService configService, LiveTimeline timeService, PlaybackTimeline playbackTimeProvider, PlaybackService playbackService, CurrentQualityProvider videoQualityService, CastAudioQualityProvider audioQualityService, CastTrackQueryHandler remoteTrackChangeObserver, CastStateSync remoteDurationObserver, LowLatencyApi lowLatencyApi, VrApi vrApi, CastSourcesManager castSourcesManager, CastSourcesMapper2 castSourcesMapper, CastSessionManager cafStateConverter) {
        c1.u(store, "store");
        c1.u(castContext, "castContext");
        c1.u(castMessagingService, "castMessagingService");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(configService, "configService");
        c1.u(timeService, "timeService");
        c1.u(playbackTimeProvider, "playbackTimeProvider");
        c1.u(playbackService, "playbackService");
        c1.u(videoQualityService, "videoQualityService");
        c1.u(audioQualityService, "audioQualityService");
        c1.u(remoteTrackChangeObserver, "remoteTrackChangeObserver");
        c1.u(remoteDurationObserver, "remoteDurationObserver");
        c1.u(lowLatencyApi, "lowLatencyApi");
        c1.u(vrApi, "vrApi");
        c1.u(castSourcesManager, "castSourcesManager");
        c1.u(castSourcesMapper, "castSourcesMapper");
        c1.u(cafStateConverter, "cafStateConverter");
        this.store = store;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.playbackService = playbackService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.remoteTrackChangeObserver = remoteTrackChangeObserver;
        this.remoteDurationObserver = remoteDurationObserver;
        this.castSourcesManager = castSourcesManager;
        this.castSourcesMapper = castSourcesMapper;
        this.cafStateConverter = cafStateConverter;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
    }

    /**
     * Reads the current state from the store on every call, so the value is never cached.
     */
    public final PlayerState2 getPlayerState() {
        return this.store.getPlaybackState().playback.getValue();
    }

    @Override
    public double getCurrentTime() {
        return this.store.getPlaybackState().playbackTime.getValue().doubleValue();
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playbackService.getPlaylistIndex();
    }

    @Override
    public double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    /**
     * Always reports false, whatever state the store holds.
     */
    @Override
    public boolean isBuffering() {
        return false;
    }

    /**
     * Emits a FeatureContextuallyUnsupported warning instead of throwing, so callers keep running.
     * The ad item is ignored.
     */
    @Override
    public void scheduleAd(AdItem adItem) {
        this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Scheduling an ad is not supported while connected to a cast-compatible device."));
    }

    /**
     * No latency is reported in this mode; callers must handle null.
     */
    @Override
    public Double getLatency() {
        return null;
    }

    @Override
    public VideoQuality getVideoQuality() {
        return this.videoQualityService.getCurrentQuality();
    }

    @Override
    public boolean isLive() {
        return this.playbackService.isLive();
    }

    /**
     * isPaused and isStalled compare the state exactly. isPlaying asks PlaybackStates whether the
     * state counts as active.
     */
    @Override
    public boolean isPaused() {
        return getPlayerState() == PlayerState2.Paused;
    }

    @Override
    public boolean isPlaying() {
        return PlaybackStates.isActive(getPlayerState());
    }

    @Override
    public boolean isStalled() {
        return getPlayerState() == PlayerState2.Stalled;
    }

    @Override
    public double getBufferedPosition() {
        return this.playbackTimeProvider.getLiveLatency();
    }

    @Override
    public AudioQuality getAudioQuality() {
        return this.audioQualityService.getCurrentQuality();
    }

    @Override
    public double getDuration() {
        return this.playbackTimeProvider.getTimeShiftOffset();
    }

    @Override
    public void pause() {
        PlaybackStateKt.pauseAndEmit(this.store, this.eventEmitter, true);
    }

    /**
     * A Finished state makes play() call stop on the playback service instead of starting playback
     * again.
     */
    @Override
    public void play() {
        if (getPlayerState() == PlayerState2.Finished) {
            this.playbackService.stop();
        } else {
            PlaybackStateKt.playAndEmit(this.store, this.eventEmitter);
        }
    }

    @Override
    public void seek(double time) {
        this.playbackService.seek(time);
    }

    /**
     * Same behaviour as scheduleAd: a warning is emitted and nothing is skipped.
     */
    @Override
    public void skipAd() {
        this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Skipping an ad is not supported while connected to a cast-compatible device."));
    }

    @Override
    public void timeShift(double relativeTime) {
        this.playbackService.timeShift(relativeTime);
    }
}
