/*
 * Builds a DefaultAudioTrackMapper from five injected providers: the source id, the source
 * provider, the audio quality filter, the error sink and the id storage. Each provider is read on
 * every get() call, so every call builds a new mapper. The mapper looks up the source config in
 * its constructor, so the source provider must already hold the source named by the id when get()
 * runs. If the id-storage provider returns a new storage each time, the mappers do not share track
 * ids. The static create method is a plain alternative to the constructor.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.player.core.audio.AudioQualityFilter;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.playback.SourceProvider;

import javax.inject.Provider;

public final class DefaultAudioTrackMapperFactory implements eo.c {
    public final Provider sourceIdProvider;
    public final Provider sourceProviderProvider;
    public final Provider audioQualityTranslatorProvider;
    public final Provider deficiencyServiceProvider;
    public final Provider audioTrackIdStorageProvider;

    public DefaultAudioTrackMapperFactory(eo.f_2 sourceIdProvider, eo.f_2 sourceProviderProvider, eo.f_2 audioQualityTranslatorProvider, eo.f_2 deficiencyServiceProvider, eo.f_2 audioTrackIdStorageProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.audioQualityTranslatorProvider = audioQualityTranslatorProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
    }

    public static DefaultAudioTrackMapperFactory create(eo.f_2 sourceIdProvider, eo.f_2 sourceProviderProvider, eo.f_2 audioQualityTranslatorProvider, eo.f_2 deficiencyServiceProvider, eo.f_2 audioTrackIdStorageProvider) {
        return new DefaultAudioTrackMapperFactory(sourceIdProvider, sourceProviderProvider, audioQualityTranslatorProvider, deficiencyServiceProvider, audioTrackIdStorageProvider);
    }

    @Override
    public final Object get() {
        // The providers are read in constructor parameter order, and each value is cast to the
        // type the mapper expects.
        String sourceId = (String) this.sourceIdProvider.get();
        SourceProvider sourceProvider = (SourceProvider) this.sourceProviderProvider.get();
        AudioQualityFilter audioQualityFilter = (AudioQualityFilter) this.audioQualityTranslatorProvider.get();
        SourceErrorSink deficiencyService = (SourceErrorSink) this.deficiencyServiceProvider.get();
        AudioTrackIdStorage audioTrackIdStorage = (AudioTrackIdStorage) this.audioTrackIdStorageProvider.get();
        return new DefaultAudioTrackMapper(sourceId, sourceProvider, audioQualityFilter, deficiencyService, audioTrackIdStorage);
    }
}
