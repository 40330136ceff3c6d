/*
 * Implements PlayerFacade by routing each call either to the ad service or to the content side,
 * with isBuffering choosing the route. The content side is the store, the playback controller and
 * the timelines. Content state such as playback state, time and qualities is read from the current
 * values in the PlayerStore2 playback state. Actions go through PlaybackStateKt helpers that
 * update the store and emit events, or through PlaybackController. The ad service is optional:
 * without it, ad calls emit Warning events and every call takes the content path. The constructor
 * also applies config once: seek mode, a static Util value and an optional frame callback.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.AdStoreObserver;
import com.bitmovin.player.core.ads.AdService;
import com.bitmovin.player.core.api.PlayerFacade;
import com.bitmovin.player.core.audio.AudioQualityManager;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.PlayerEventExtensionsKt;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.livesync.PlaybackTimeline;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LatencySynchronizer;
import com.bitmovin.player.core.quality.QualityComponent;
import com.bitmovin.player.core.quality.VideoQualityController;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.state2.PlaybackStates;
import com.bitmovin.player.core.store.PlaybackStateKt;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.subtitles.SubtitleDefaults;
import com.bitmovin.player.core.vr.VrService;
import player.handlers.FrameMetadataForwarder;

public final class PlayerImpl implements PlayerFacade {
    public final PlayerStore2 playerStore;
    public final PlayerEventEmitter eventEmitter;
    public final PlayerConfigService configService;
    public final LiveTimeline timeService;
    public final PlaybackTimeline playbackTimeProvider;
    public final LatencySynchronizer timeChangedEventEmittingService;
    public final PlaybackController playbackService;
    public final SubtitleDefaults subtitleService;
    public final VideoQualityController videoQualityService;
    public final AudioQualityManager audioQualityService;
    public final AdService adsPlayer;
    public final AdStoreObserver adsHandler;
    public final QualityComponent frameRateService;
    public final DeficiencyReporter errorTranslator;
    public final VrService vrService;
    public final PlayerTrackSelector trackSelector;
    public final PlayerEngine exoPlayer;
    public final LowLatencyApi lowLatencyApi;
    public final VrApi vrApi;

    public PlayerImpl(PlayerStore2 store,
                      PlayerEventEmitter eventEmitter,
                      PlayerConfigService configService,
                      LiveTimeline timeService,
                      PlaybackTimeline playbackTimeProvider,
                      LatencySynchronizer timeChangedEventEmittingService,
                      PlaybackController playbackService,
                      SubtitleDefaults subtitleService,
                      VideoQualityController videoQualityService,
                      AudioQualityManager audioQualityService,
                      AdService adsPlayer,
                      AdStoreObserver adsHandler,
                      QualityComponent frameRateService,
                      DeficiencyReporter exoPlayerErrorTranslator,
                      LowLatencyApi lowLatencyApi,
                      VrService vrService,
                      VrApi vrApi,
                      PlayerTrackSelector trackSelector,
                      PlayerEngine exoPlayer) {
        ag.c1.u(store, "store");
        ag.c1.u(eventEmitter, "eventEmitter");
        ag.c1.u(configService, "configService");
        ag.c1.u(timeService, "timeService");
        ag.c1.u(playbackTimeProvider, "playbackTimeProvider");
        ag.c1.u(timeChangedEventEmittingService, "timeChangedEventEmittingService");
        ag.c1.u(playbackService, "playbackService");
        ag.c1.u(subtitleService, "subtitleService");
        ag.c1.u(videoQualityService, "videoQualityService");
        ag.c1.u(audioQualityService, "audioQualityService");
        ag.c1.u(frameRateService, "frameRateService");
        ag.c1.u(exoPlayerErrorTranslator, "exoPlayerErrorTranslator");
        ag.c1.u(lowLatencyApi, "lowLatencyApi");
        ag.c1.u(vrService, "vrService");
        ag.c1.u(vrApi, "vrApi");
        ag.c1.u(trackSelector, "trackSelector");
        ag.c1.u(exoPlayer, "exoPlayer");
        // adsPlayer and adsHandler are the two arguments not passed through ag.c1.u above.
        // adsPlayer may be null, and each method that uses it checks for null before calling it.
        this.playerStore = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.timeChangedEventEmittingService = timeChangedEventEmittingService;
        this.playbackService = playbackService;
        this.subtitleService = subtitleService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.adsPlayer = adsPlayer;
        this.adsHandler = adsHandler;
        this.frameRateService = frameRateService;
        this.errorTranslator = exoPlayerErrorTranslator;
        this.vrService = vrService;
        this.trackSelector = trackSelector;
        this.exoPlayer = exoPlayer;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
        // Seek mode is read from the playback config and pushed into the controller once, here; no
        // other method of this class calls setSeekMode.
        playbackService.setSeekMode(configService.getPlayerConfig().playbackConfig.seekMode);
        // Util.m is a static field, so this assignment is shared by every PlayerImpl in the
        // process, and the most recently constructed instance's max buffer size is the one left in
        // place.
        Util.m = configService.getMaxBufferSize();
        // This registration runs last, after every field is assigned, because the forwarder is
        // handed this; with the tweak off, no analytics callback is added at all.
        if (configService.getPlayerConfig().tweaksConfig.enableFrameAboutToBeRenderedEvent) {
            exoPlayer.addAnalyticsCallback(new FrameMetadataForwarder(this));
        }
    }

    /**
     * Reads the value currently held by the playback field of the store's playback state and casts
     * it to PlayerState2. It has no isBuffering gate, so it reports content state even during an
     * ad break.
     */
    public final PlayerState2 getPlaybackState() {
        return (PlayerState2) this.playerStore.getPlaybackState().playback.getValue();
    }

    @Override
    public final Double getLatency() {
        // Returns the ad service's getDuration() boxed as a Double only while in an ad break;
        // without an ad service, or outside a break, it returns null. Example: in a break where
        // the ad service reports 15.0, the result is 15.0. The duration is read before the break
        // check, so getDuration() is called even when null is returned.
        AdService adService = this.adsPlayer;
        if (adService != null) {
            Double updateLatencyState = Double.valueOf(adService.getDuration());
            updateLatencyState.doubleValue();
            if (isBuffering()) {
                return updateLatencyState;
            }
        }
        return null;
    }

    /**
     * This is the single switch for ad routing in this class: true only when an ad service exists
     * and its isInAdBreak() is true. Changing it changes getCurrentTime, isPaused,
     * isPlaying, pause, play and seek together.
     */
    @Override
    public final boolean isBuffering() {
        AdService adService = this.adsPlayer;
        if (adService != null) {
            return adService.isInAdBreak();
        }
        return false;
    }

    @Override
    public final double getCurrentTime() {
        // During an ad break the time comes from the ad service. Otherwise it is the store's
        // playbackTime value, read through Number so any boxed numeric type held there converts to
        // double.
        if (isBuffering()) {
            AdService adService = this.adsPlayer;
            if (adService != null) {
                return adService.getCurrentTime();
            }
            return 0.0d;
        }
        return ((Number) this.playerStore.getPlaybackState().playbackTime.getValue()).doubleValue();
    }

    @Override
    public final int getDroppedVideoFrames() {
        return this.playbackService.getPlaylistIndex();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public final double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public final void scheduleAd(AdItem adItem) {
        PlayerEventEmitter eventEmitter = this.eventEmitter;
        AdService adService = this.adsPlayer;
        if (adService == null) {
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported,
                    "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available."));
            return;
        }
        // all sources of one ad item have to share the type of the first one
        AdSource[] adSourceArr = adItem.sources;
        // Each source is compared with the first, and the loop stops at the first mismatch.
        // Example: types A, A, B set the flag at the third entry. An empty sources array skips the
        // loop, so playAd is still called.
        boolean hasMixedTypes = false;
        for (AdSource adSource : adSourceArr) {
            if (adSource.type != adSourceArr[0].type) {
                hasMixedTypes = true;
                break;
            }
        }
        if (hasMixedTypes) {
            // Mixed types go through emitIncorrectApiWarning, not the
            // FeatureContextuallyUnsupported warning used when no ad service exists, and the ad
            // item is dropped.
            PlayerEventExtensionsKt.emitIncorrectApiWarning(eventEmitter, "Scheduling an ad with different source types is not supported.");
            return;
        }
        adService.playAd(adItem);
    }

    @Override
    public final VideoQuality getVideoQuality() {
        return (VideoQuality) this.playerStore.getPlaybackState().audioQuality.getValue();
    }

    @Override
    public final boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public final boolean isPaused() {
        if (isBuffering()) {
            AdService adService = this.adsPlayer;
            if (adService != null) {
                return adService.isPaused();
            }
            return false;
        }
        return getPlaybackState() == PlayerState2.Paused;
    }

    @Override
    public final boolean isPlaying() {
        if (isBuffering()) {
            AdService adService = this.adsPlayer;
            if (adService != null) {
                return adService.isPlaying();
            }
            return false;
        }
        return PlaybackStates.isActive(getPlaybackState());
    }

    @Override
    public final boolean isStalled() {
        return getPlaybackState() == PlayerState2.Stalled;
    }

    @Override
    public final double getBufferedPosition() {
        return this.playbackTimeProvider.getLiveLatency();
    }

    @Override
    public final AudioQuality getAudioQuality() {
        return (AudioQuality) this.playerStore.getPlaybackState().remoteConnection.getValue();
    }

    @Override
    public final double getDuration() {
        return this.playbackTimeProvider.getTimeShiftOffset();
    }

    @Override
    public final void pause() {
        if (isBuffering()) {
            AdService adService = this.adsPlayer;
            if (adService != null) {
                adService.pause();
                return;
            }
            return;
        }
        PlaybackStateKt.pauseAndEmit(this.playerStore, this.eventEmitter, false);
    }

    @Override
    public final void play() {
        // Outside a break, the ad service takes the call first whenever it reports getHasAds, even
        // if content is Finished. Only without pending ads is Finished checked, and then the
        // controller's stop() runs instead of playAndEmit. Example: Finished with no ad service
        // calls stop(); Paused with ads present calls adService.play(); Paused without ads calls
        // playAndEmit.
        if (!isBuffering()) {
            AdService adService = this.adsPlayer;
            if ((adService != null) && adService.getHasAds()) {
                adService.play();
                return;
            }
            if (getPlaybackState() == PlayerState2.Finished) {
                this.playbackService.stop();
                return;
            } else {
                PlaybackStateKt.playAndEmit(this.playerStore, this.eventEmitter);
                return;
            }
        }
        // Reached only in an ad break. isBuffering returns true only when an ad service exists, so
        // this null check always passes here.
        AdService adService2 = this.adsPlayer;
        if (adService2 != null) {
            adService2.play();
        }
    }

    @Override
    public final void seek(double d) {
        // A seek during an ad break is dropped with no warning event; timeShift below has no such
        // guard and always reaches the controller.
        if (isBuffering()) {
            return;
        }
        this.playbackService.seek(d);
    }

    @Override
    public final void skipAd() {
        AdService adService = this.adsPlayer;
        if (adService == null) {
            PlayerEvent.Warning warning = new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported,
                    "Skipping an ad is not supported as the interactive media ads SDK dependency is not available.");
            this.eventEmitter.emit(warning);
            return;
        }
        adService.skipAd();
    }

    @Override
    public final void timeShift(double d) {
        this.playbackService.timeShift(d);
    }
}
