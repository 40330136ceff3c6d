/*
 * Supplies CastSource instances for dependency injection. The constructor and the static create
 * method only store seventeen providers. Each get() call asks every provider for a value, casts it
 * to the type CastSource expects and builds a new CastSource. A provider that returns an object of
 * the wrong type makes get() fail with a ClassCastException at the matching cast, before any
 * CastSource exists.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.audio.CastAudioQualityProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastSourcesManager;
import com.bitmovin.player.core.cast.CastSourcesMapper;
import com.bitmovin.player.core.cast.CastStateSync;
import com.bitmovin.player.core.cast.CastTrackQueryHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.PlaybackTimeline;
import com.bitmovin.player.core.quality.CurrentQualityProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class CastSourceFactory implements eo.c {
    /**
     * Raw Provider fields hold the eo.f_2 arguments, and their element types are restored only by
     * the casts in get().
     */
    public final Provider castContextProvider;
    public final Provider castMessagingServiceProvider;
    public final Provider cafStateConverterProvider;
    public final Provider castSourcesManagerProvider;
    public final Provider castSourcesMapperProvider;
    public final Provider eventEmitterProvider;
    public final Provider playbackServiceProvider;
    public final Provider playbackTimeProviderProvider;
    public final Provider storeProvider;
    public final Provider timeServiceProvider;
    public final Provider videoQualityServiceProvider;
    public final Provider audioQualityServiceProvider;
    public final Provider configServiceProvider;
    public final Provider remoteTrackChangeObserverProvider;
    public final Provider remoteDurationObserverProvider;
    public final Provider lowLatencyApiProvider;
    public final Provider vrApiProvider;

    /**
     * The parameter order must match create() and the positional call in get(). Every parameter is
     * declared as eo.f_2, so swapping two of them still compiles. The mistake shows up only when
     * get() runs, either as a ClassCastException or as a dependency handed to the wrong slot when
     * the types happen to match.
     */
    public CastSourceFactory(eo.f_2 storeProvider, eo.f_2 castContextProvider, eo.f_2 castMessagingServiceProvider, eo.f_2 eventEmitterProvider, eo.f_2 configServiceProvider, eo.f_2 timeServiceProvider, eo.f_2 playbackTimeProviderProvider, eo.f_2 playbackServiceProvider, eo.f_2 videoQualityServiceProvider, eo.f_2 audioQualityServiceProvider, eo.f_2 remoteTrackChangeObserverProvider, eo.f_2 remoteDurationObserverProvider, eo.f_2 lowLatencyApiProvider, eo.f_2 vrApiProvider, eo.f_2 castSourcesManagerProvider, eo.f_2 castSourcesMapperProvider, eo.f_2 cafStateConverterProvider) {
        this.storeProvider = storeProvider;
        this.castContextProvider = castContextProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.playbackTimeProviderProvider = playbackTimeProviderProvider;
        this.playbackServiceProvider = playbackServiceProvider;
        this.videoQualityServiceProvider = videoQualityServiceProvider;
        this.audioQualityServiceProvider = audioQualityServiceProvider;
        this.remoteTrackChangeObserverProvider = remoteTrackChangeObserverProvider;
        this.remoteDurationObserverProvider = remoteDurationObserverProvider;
        this.lowLatencyApiProvider = lowLatencyApiProvider;
        this.vrApiProvider = vrApiProvider;
        this.castSourcesManagerProvider = castSourcesManagerProvider;
        this.castSourcesMapperProvider = castSourcesMapperProvider;
        this.cafStateConverterProvider = cafStateConverterProvider;
    }

    @Override
    public final Object get() {
        // All seventeen values are fetched and cast before construction, so a wrong type aborts
        // the call without a partially built CastSource.
        PlayerStore2 store = (PlayerStore2) this.storeProvider.get();
        oc.b_2 castContext = (oc.b_2) this.castContextProvider.get();
        CastMessagingService castMessagingService = (CastMessagingService) this.castMessagingServiceProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) this.eventEmitterProvider.get();
        PlayerConfigService configService = (PlayerConfigService) this.configServiceProvider.get();
        LiveTimeline timeService = (LiveTimeline) this.timeServiceProvider.get();
        PlaybackTimeline playbackTimeProvider = (PlaybackTimeline) this.playbackTimeProviderProvider.get();
        PlaybackService playbackService = (PlaybackService) this.playbackServiceProvider.get();
        CurrentQualityProvider videoQualityService = (CurrentQualityProvider) this.videoQualityServiceProvider.get();
        CastAudioQualityProvider audioQualityService = (CastAudioQualityProvider) this.audioQualityServiceProvider.get();
        CastTrackQueryHandler remoteTrackChangeObserver = (CastTrackQueryHandler) this.remoteTrackChangeObserverProvider.get();
        CastStateSync remoteDurationObserver = (CastStateSync) this.remoteDurationObserverProvider.get();
        LowLatencyApi lowLatencyApi = (LowLatencyApi) this.lowLatencyApiProvider.get();
        VrApi vrApi = (VrApi) this.vrApiProvider.get();
        CastSourcesManager castSourcesManager = (CastSourcesManager) this.castSourcesManagerProvider.get();
        CastSourcesMapper castSourcesMapper = (CastSourcesMapper) this.castSourcesMapperProvider.get();
        CastSessionManager cafStateConverter = (CastSessionManager) this.cafStateConverterProvider.get();
        // Arguments are passed positionally in CastSource's constructor order, with store first,
        // castContext second and the three cast-source collaborators last.
        return new CastSource(store, castContext, castMessagingService, eventEmitter, configService, timeService, playbackTimeProvider, playbackService, videoQualityService, audioQualityService, remoteTrackChangeObserver, remoteDurationObserver, lowLatencyApi, vrApi, castSourcesManager, castSourcesMapper, cafStateConverter);
    }

    /**
     * Static shortcut that forwards its arguments to the constructor unchanged and in the same
     * order, with no extra checks or caching.
     */
    public static CastSourceFactory create(eo.f_2 storeProvider, eo.f_2 castContextProvider, eo.f_2 castMessagingServiceProvider, eo.f_2 eventEmitterProvider, eo.f_2 configServiceProvider, eo.f_2 timeServiceProvider, eo.f_2 playbackTimeProviderProvider, eo.f_2 playbackServiceProvider, eo.f_2 videoQualityServiceProvider, eo.f_2 audioQualityServiceProvider, eo.f_2 remoteTrackChangeObserverProvider, eo.f_2 remoteDurationObserverProvider, eo.f_2 lowLatencyApiProvider, eo.f_2 vrApiProvider, eo.f_2 castSourcesManagerProvider, eo.f_2 castSourcesMapperProvider, eo.f_2 cafStateConverterProvider) {
        return new CastSourceFactory(storeProvider, castContextProvider, castMessagingServiceProvider, eventEmitterProvider, configServiceProvider, timeServiceProvider, playbackTimeProviderProvider, playbackServiceProvider, videoQualityServiceProvider, audioQualityServiceProvider, remoteTrackChangeObserverProvider, remoteDurationObserverProvider, lowLatencyApiProvider, vrApiProvider, castSourcesManagerProvider, castSourcesMapperProvider, cafStateConverterProvider);
    }
}
