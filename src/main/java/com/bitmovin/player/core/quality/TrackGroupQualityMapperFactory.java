package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.filter.TrackGroupFilter;
import com.bitmovin.player.core.playback.SourceProvider;
import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

/**
 * Dependency-injection factory that builds a new TrackGroupQualityMapper on each get call from a
 * source id, a source provider, a track group filter and an error sink.
 */
public final class TrackGroupQualityMapperFactory implements Factory {

    public final Provider sourceIdProvider;
    public final Provider sourceProviderProvider;
    public final Provider mediaFormatFilterProvider;
    public final Provider deficiencyServiceProvider;

    public TrackGroupQualityMapperFactory(ProviderRef sourceIdRef, ProviderRef sourceProviderRef,
                                          ProviderRef mediaFormatFilterRef, ProviderRef deficiencyServiceRef) {
        // Fields keep the constructor order: source id, source provider, format filter, then error
        // sink.
        this.sourceIdProvider = sourceIdRef;
        this.sourceProviderProvider = sourceProviderRef;
        this.mediaFormatFilterProvider = mediaFormatFilterRef;
        this.deficiencyServiceProvider = deficiencyServiceRef;
    }

    @Override
    public final Object get() {
        // Each resolved value is cast to its expected type, and a mismatch throws
        // ClassCastException. The mapper constructor resolves the source at once, so the source id
        // must name a source the provider knows when get runs.
        String sourceId = (String)this.sourceIdProvider.get();
        SourceProvider sourceProvider = (SourceProvider)this.sourceProviderProvider.get();
        TrackGroupFilter mediaFormatFilter = (TrackGroupFilter)this.mediaFormatFilterProvider.get();
        SourceErrorSink deficiencyService = (SourceErrorSink)this.deficiencyServiceProvider.get();
        return new TrackGroupQualityMapper(sourceId, sourceProvider, mediaFormatFilter, deficiencyService);
    }

}
