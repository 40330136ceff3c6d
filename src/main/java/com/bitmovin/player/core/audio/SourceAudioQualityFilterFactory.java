/*
 * Creates a new SourceAudioQualityFilter on every get call from the source id, source provider,
 * media format filter and deficiency service that its providers return then. The filter reads its
 * source's config in its own constructor, so each get call performs that lookup at that moment.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.filter.TrackGroupFilter;
import com.bitmovin.player.core.playback.SourceProvider;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class SourceAudioQualityFilterFactory implements c {
    public final Provider<SourceErrorSink> deficiencyServiceProvider;
    public final Provider<TrackGroupFilter> mediaFormatFilterProvider;
    public final Provider<SourceProvider> sourceProviderProvider;
    public final Provider<String> sourceIdProvider;

    /**
     * Each argument is stored as a typed Provider, and this parameter order matches the filter
     * constructor's order.
     */
    public SourceAudioQualityFilterFactory(f_2 sourceIdProvider, f_2 sourceProviderProvider, f_2 mediaFormatFilterProvider, f_2 deficiencyServiceProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.mediaFormatFilterProvider = mediaFormatFilterProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
    }

    @Override
    public Object get() {
        String sourceId = this.sourceIdProvider.get();
        return new SourceAudioQualityFilter(sourceId, this.sourceProviderProvider.get(), this.mediaFormatFilterProvider.get(), this.deficiencyServiceProvider.get());
    }
}
