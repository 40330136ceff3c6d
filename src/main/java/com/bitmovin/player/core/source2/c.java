/*
 * Static helpers for source setup: one wraps an upstream data source factory in a cache-backed
 * factory, and the other maps a source config's type to the HTTP request type used for its
 * manifest.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.datasource.cache.CacheDataSink;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;


public abstract class c {
    /**
     * Reads are served from the cache through a file data source and fall back to the given
     * upstream factory. The cache sink is attached only when readOnly is false.
     */
    public static final CacheDataSource.Factory a(DataSource.Factory factory, SimpleCache simpleCache, ResourceIdentifierCallback resourceIdentifierCallback, boolean readOnly) {
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.a = simpleCache;
        cacheFactory.f = factory;
        cacheFactory.b = new FileDataSource.Factory();
        // A read-only cache gets no write sink
        if (!readOnly) {
            cacheFactory.e = false;
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            sinkFactory.a = simpleCache;
            cacheFactory.c = sinkFactory;
        }
        if (resourceIdentifierCallback != null) {
            // The callback receives the data spec's custom key when one is set, or else its URI
            // string, and its answer becomes the cache key.
            cacheFactory.d = dataSpec -> resourceIdentifierCallback.resourceIdentifier(dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString());
        }
        return cacheFactory;
    }

    /**
     * The mapping depends on the declaration order of the source type enum, so reordering its
     * constants changes the result. For example, ordinal 1 gives ManifestHlsMaster, and ordinal 3
     * or higher gives Unknown.
     */
    public static final HttpRequestType b(SourceConfig sourceConfig) {
        // The first three source types map to their manifest request types
        int i = sourceConfig.type.ordinal();
        if (i == 0) {
            return HttpRequestType.ManifestDash;
        }
        if (i != 1) {
            return i != 2 ? HttpRequestType.Unknown : HttpRequestType.ManifestSmooth;
        }
        return HttpRequestType.ManifestHlsMaster;
    }
}
