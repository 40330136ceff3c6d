/*
 * Creates a TracksChangedHandler on each get() call from six injected providers. They supply the
 * source id, the store, the video quality mapper, the subtitle translator, the audio track mapper
 * and the event emitter, in that order. The static create method only calls the constructor with
 * the same six providers.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.ads.breaks.AudioTrackMapper;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.subtitles.SubtitleTranslator;
import com.bitmovin.player.core.quality.TrackQualityMapper;

import javax.inject.Provider;

public final class TracksChangedHandlerFactory implements eo.c {
    public final Provider audioTrackTranslatorProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceIdProvider;

    public final Provider storeProvider;
    public final Provider subtitleTrackTranslatorProvider;
    public final Provider videoQualityTranslatorProvider;

    /**
     * The argument order matters. Each provider is later cast to the type of its slot, so swapped
     * providers fail with a ClassCastException when get() is called, not here.
     */
    public TracksChangedHandlerFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.videoQualityTranslatorProvider = provider3;
        this.subtitleTrackTranslatorProvider = provider4;
        this.audioTrackTranslatorProvider = provider5;
        this.eventEmitterProvider = provider6;
    }

    @Override
    public final Object get() {
        // All six providers are read anew on each call, so separate handlers share only what the
        // providers themselves share.
        return new TracksChangedHandler((String) this.sourceIdProvider.get(), (SourceStore2) this.storeProvider.get(), (TrackQualityMapper) this.videoQualityTranslatorProvider.get(), (SubtitleTranslator) this.subtitleTrackTranslatorProvider.get(), (AudioTrackMapper) this.audioTrackTranslatorProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get());
    }

    /**
     * Same as calling the constructor; the providers are stored without being read.
     */
    public static TracksChangedHandlerFactory create(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6) {
        return new TracksChangedHandlerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
