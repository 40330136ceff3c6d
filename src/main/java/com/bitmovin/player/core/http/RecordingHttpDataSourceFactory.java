/*
 * Builds RecordingHttpDataSource instances around sources from an upstream factory, and all of
 * them share one RecordListener. When the upstream factory can build sources per request type, the
 * type is handed on. Otherwise its plain source is wrapped, and each record is tagged with the
 * type.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;

import util.NullChecks;

public final class RecordingHttpDataSourceFactory implements HttpDataSource.Factory, TypedHttpDataSourceFactory {
    public final HttpRequestType requestType;
    public final HttpDataSource.Factory upstreamFactory;
    /**
     * This listener is shared by every source the factory creates and may be null.
     */
    public final RecordingHttpDataSource.RecordListener listener;

    public RecordingHttpDataSourceFactory(HttpRequestType requestType, HttpDataSource.Factory upstreamFactory, RecordingHttpDataSource.RecordListener listener) {
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
    }

    @Override
    public final HttpDataSource createDataSource() {
        // The untyped path uses the factory's configured request type.
        return createForRequestType(this.requestType);
    }

    @Override // com.bitmovin.player.core.http.TypedHttpDataSourceFactory
    public final HttpDataSource createForRequestType(HttpRequestType httpRequestType) {
        HttpDataSource createDataSource;
        NullChecks.checkParameterNotNull(httpRequestType, "httpRequestType");
        HttpDataSource.Factory factory = this.upstreamFactory;
        if (factory instanceof TypedHttpDataSourceFactory) {
            // Passing the type down lets a typed upstream, such as a preprocessing factory, see
            // the same request type.
            createDataSource = ((TypedHttpDataSourceFactory) factory).createForRequestType(httpRequestType);
        } else {
            createDataSource = factory.createDataSource();
            // An untyped upstream factory must return a non-null source.
            NullChecks.checkNotNull(createDataSource);
        }
        return new RecordingHttpDataSource(httpRequestType, createDataSource, this.listener);
    }
}
