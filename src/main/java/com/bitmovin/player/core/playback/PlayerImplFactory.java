/*
 * Builds PlayerImpl instances from 19 stored providers. The constructor and create only store
 * them; each get() resolves every provider and passes the cast results to a new PlayerImpl in
 * constructor-parameter order. The fields are raw Provider, so the casts in get() are the only
 * type checks, and a mismatch fails there with ClassCastException. Each get() call also repeats
 * the PlayerImpl constructor's side effects: setting seek mode, writing the static Util field and
 * possibly adding an analytics callback.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.AdStoreObserver;
import com.bitmovin.player.core.ads.AdService;
import com.bitmovin.player.core.audio.AudioQualityManager;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.livesync.PlaybackTimeline;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LatencySynchronizer;
import com.bitmovin.player.core.quality.QualityComponent;
import com.bitmovin.player.core.quality.VideoQualityController;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.subtitles.SubtitleDefaults;
import com.bitmovin.player.core.vr.VrService;

import javax.inject.Provider;

public final class PlayerImplFactory implements eo.c {
    /**
     * First PlayerImpl argument, cast to PlayerStore2; every state read in PlayerImpl goes through
     * it.
     */
    public final Provider storeProvider;
    /**
     * Second argument, cast to PlayerEventEmitter; it receives the warnings and play or pause
     * events PlayerImpl emits.
     */
    public final Provider eventEmitterProvider;
    /**
     * Third argument, cast to PlayerConfigService; the PlayerImpl constructor reads seek mode, max
     * buffer size and the frame event tweak from it.
     */
    public final Provider configServiceProvider;
    /**
     * Fourth argument, cast to LiveTimeline; it backs getTimeShift and getMaxTimeShift.
     */
    public final Provider timeServiceProvider;
    /**
     * Fifth argument, cast to PlaybackTimeline.
     */
    public final Provider playbackTimeProvider;
    /**
     * Sixth argument, cast to LatencySynchronizer.
     */
    public final Provider timeChangedProvider;
    /**
     * Seventh argument, cast to PlaybackController; it receives seek, timeShift, stop and
     * setSeekMode.
     */
    public final Provider playbackServiceProvider;
    /**
     * Eighth argument, cast to SubtitleDefaults.
     */
    public final Provider subtitleServiceProvider;
    /**
     * Ninth argument, cast to VideoQualityController.
     */
    public final Provider videoQualityServiceProvider;
    /**
     * Tenth argument, cast to AudioQualityManager.
     */
    public final Provider audioQualityServiceProvider;
    /**
     * Eleventh argument, cast to AdService. A null value is accepted: PlayerImpl then emits
     * warnings for ad calls and always uses the content path.
     */
    public final Provider adsPlayerProvider;
    /**
     * Twelfth argument, cast to AdStoreObserver; like the ad service, it is stored without going
     * through ag.c1.u in PlayerImpl.
     */
    public final Provider adsHandlerProvider;
    /**
     * Thirteenth argument, cast to QualityComponent.
     */
    public final Provider frameRateServiceProvider;
    /**
     * Fourteenth argument, cast to DeficiencyReporter; PlayerImpl receives it as
     * exoPlayerErrorTranslator.
     */
    public final Provider errorTranslatorProvider;
    /**
     * Fifteenth argument, cast to LowLatencyApi; the constructor takes it before vrService,
     * although PlayerImpl declares the field later.
     */
    public final Provider lowLatencyApiProvider;
    /**
     * Sixteenth argument, cast to VrService.
     */
    public final Provider vrServiceProvider;
    /**
     * Seventeenth argument, cast to VrApi.
     */
    public final Provider vrApiProvider;
    /**
     * Eighteenth argument, cast to PlayerTrackSelector.
     */
    public final Provider trackSelectorProvider;
    /**
     * Last argument, cast to PlayerEngine; PlayerImpl may register a FrameMetadataForwarder on it.
     */
    public final Provider exoPlayerProvider;

    /**
     * Only stores the providers; nothing is resolved until get(). The parameters all share the
     * type eo.f_2, so the compiler cannot catch a swapped pair.
     */
    public PlayerImplFactory(eo.f_2 storeProvider,
                             eo.f_2 eventEmitterProvider,
                             eo.f_2 configServiceProvider,
                             eo.f_2 timeServiceProvider,
                             eo.f_2 playbackTimeProvider,
                             eo.f_2 timeChangedProvider,
                             eo.f_2 playbackServiceProvider,
                             eo.f_2 subtitleServiceProvider,
                             eo.f_2 videoQualityServiceProvider,
                             eo.f_2 audioQualityServiceProvider,
                             eo.f_2 adsPlayerProvider,
                             eo.f_2 adsHandlerProvider,
                             eo.f_2 frameRateServiceProvider,
                             eo.f_2 errorTranslatorProvider,
                             eo.f_2 lowLatencyApiProvider,
                             eo.f_2 vrServiceProvider,
                             eo.f_2 vrApiProvider,
                             eo.f_2 trackSelectorProvider,
                             eo.f_2 exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.playbackTimeProvider = playbackTimeProvider;
        this.timeChangedProvider = timeChangedProvider;
        this.playbackServiceProvider = playbackServiceProvider;
        this.subtitleServiceProvider = subtitleServiceProvider;
        this.videoQualityServiceProvider = videoQualityServiceProvider;
        this.audioQualityServiceProvider = audioQualityServiceProvider;
        this.adsPlayerProvider = adsPlayerProvider;
        this.adsHandlerProvider = adsHandlerProvider;
        this.frameRateServiceProvider = frameRateServiceProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
        this.lowLatencyApiProvider = lowLatencyApiProvider;
        this.vrServiceProvider = vrServiceProvider;
        this.vrApiProvider = vrApiProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Static entry point that forwards its parameters to the constructor unchanged and in the same
     * order.
     */
    public static PlayerImplFactory create(eo.f_2 storeProvider,
                                           eo.f_2 eventEmitterProvider,
                                           eo.f_2 configServiceProvider,
                                           eo.f_2 timeServiceProvider,
                                           eo.f_2 playbackTimeProvider,
                                           eo.f_2 timeChangedProvider,
                                           eo.f_2 playbackServiceProvider,
                                           eo.f_2 subtitleServiceProvider,
                                           eo.f_2 videoQualityServiceProvider,
                                           eo.f_2 audioQualityServiceProvider,
                                           eo.f_2 adsPlayerProvider,
                                           eo.f_2 adsHandlerProvider,
                                           eo.f_2 frameRateServiceProvider,
                                           eo.f_2 errorTranslatorProvider,
                                           eo.f_2 lowLatencyApiProvider,
                                           eo.f_2 vrServiceProvider,
                                           eo.f_2 vrApiProvider,
                                           eo.f_2 trackSelectorProvider,
                                           eo.f_2 exoPlayerProvider) {
        // The order here must match the constructor's parameters one for one, because a swap
        // between these same-typed values still compiles.
        return new PlayerImplFactory(storeProvider, eventEmitterProvider, configServiceProvider,
                timeServiceProvider, playbackTimeProvider, timeChangedProvider, playbackServiceProvider,
                subtitleServiceProvider, videoQualityServiceProvider, audioQualityServiceProvider,
                adsPlayerProvider, adsHandlerProvider, frameRateServiceProvider, errorTranslatorProvider,
                lowLatencyApiProvider, vrServiceProvider, vrApiProvider, trackSelectorProvider,
                exoPlayerProvider);
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so storeProvider is resolved first and
        // exoPlayerProvider last. A provider that throws, or a failed cast, stops the build before
        // PlayerImpl's constructor runs, so none of its config side effects happen.
        return new PlayerImpl((PlayerStore2) this.storeProvider.get(),
                (PlayerEventEmitter) this.eventEmitterProvider.get(),
                (PlayerConfigService) this.configServiceProvider.get(),
                (LiveTimeline) this.timeServiceProvider.get(),
                (PlaybackTimeline) this.playbackTimeProvider.get(),
                (LatencySynchronizer) this.timeChangedProvider.get(),
                (PlaybackController) this.playbackServiceProvider.get(),
                (SubtitleDefaults) this.subtitleServiceProvider.get(),
                (VideoQualityController) this.videoQualityServiceProvider.get(),
                (AudioQualityManager) this.audioQualityServiceProvider.get(),
                (AdService) this.adsPlayerProvider.get(),
                (AdStoreObserver) this.adsHandlerProvider.get(),
                (QualityComponent) this.frameRateServiceProvider.get(),
                (DeficiencyReporter) this.errorTranslatorProvider.get(),
                (LowLatencyApi) this.lowLatencyApiProvider.get(),
                (VrService) this.vrServiceProvider.get(),
                (VrApi) this.vrApiProvider.get(),
                (PlayerTrackSelector) this.trackSelectorProvider.get(),
                (PlayerEngine) this.exoPlayerProvider.get());
    }
}
