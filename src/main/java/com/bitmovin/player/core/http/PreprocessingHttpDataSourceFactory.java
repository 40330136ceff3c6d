/*
 * Builds PreprocessingHttpDataSource instances around sources from an upstream factory. Each
 * created source carries a request type, the shared NetworkConfig and the warning callback. If the
 * upstream factory can build sources per request type, the type is passed on to it. Otherwise the
 * upstream factory's plain source is wrapped.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.errors.MessageReporter;

import util.NullChecks;

public final class PreprocessingHttpDataSourceFactory implements HttpDataSource.Factory, TypedHttpDataSourceFactory {
    /**
     * This is the type used when the source is created through the untyped createDataSource.
     */
    public final HttpRequestType requestType;
    public final HttpDataSource.Factory upstreamFactory;
    public final NetworkConfig networkConfig;
    public final MessageReporter warningCallback;

    public PreprocessingHttpDataSourceFactory(HttpRequestType requestType, HttpDataSource.Factory upstreamFactory, NetworkConfig networkConfig, MessageReporter warningCallback) {
        // Only the warning callback is required here. The source uses it whenever request
        // preprocessing fails, so a null value is rejected at construction.
        NullChecks.checkParameterNotNull(warningCallback, "warningCallback");
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    @Override
    public final HttpDataSource createDataSource() {
        return createForRequestType(this.requestType);
    }

    @Override // com.bitmovin.player.core.http.TypedHttpDataSourceFactory
    public final HttpDataSource createForRequestType(HttpRequestType httpRequestType) {
        HttpDataSource createDataSource;
        NullChecks.checkParameterNotNull(httpRequestType, "httpRequestType");
        HttpDataSource.Factory factory = this.upstreamFactory;
        // Typed upstream factories get the same request type, so every layer of the chain sees the
        // same type.
        if (factory instanceof TypedHttpDataSourceFactory) {
            createDataSource = ((TypedHttpDataSourceFactory) factory).createForRequestType(httpRequestType);
        } else {
            createDataSource = factory.createDataSource();
            // A plain upstream factory must not return null, because the wrapper calls it on every
            // operation.
            NullChecks.checkNotNull(createDataSource);
        }
        return new PreprocessingHttpDataSource(httpRequestType, createDataSource, this.networkConfig, this.warningCallback);
    }
}
