/*
 * Builds Media3 DefaultDataSource instances that handle a URI through the given upstream HTTP
 * factory and report transfers to the given bandwidth meter. The application context is kept
 * instead of the caller's context, which may have a shorter life. createForRequestType passes the
 * request type down when the upstream factory supports types.
 */
package com.bitmovin.player.core.http;

import android.content.Context;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.media3.datasource.DefaultDataSource;
import util.NullChecks;

public final class TrackingDataSourceFactory implements TypedDataSourceFactory {

    public final DataSource.Factory upstreamFactory;
    public final Context context;
    public final TransferListener transferListener;

    public TrackingDataSourceFactory(Context context, ConfiguredBandwidthMeter transferListener, HttpDataSource.Factory upstreamFactory) {
        NullChecks.checkParameterNotNull(context, "context");
        this.transferListener = transferListener;
        this.upstreamFactory = upstreamFactory;
        // Storing the application context keeps this long-lived factory from holding on to an
        // Activity.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
    }

    @Override // com.bitmovin.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        DataSource createDataSource = this.upstreamFactory.createDataSource();
        Context context = this.context;
        TransferListener transferListener = this.transferListener;
        // The upstream HTTP source is the one DefaultDataSource uses for network URIs, and the
        // listener observes its transfers.
        return new DefaultDataSource(context, transferListener, createDataSource);
    }

    @Override // com.bitmovin.player.core.http.TypedDataSourceFactory
    public final DefaultDataSource createForRequestType(HttpRequestType httpRequestType) {
        DataSource.Factory factory = this.upstreamFactory;
        // An untyped upstream factory ignores the request type and builds its plain source.
        DataSource dataSource = factory instanceof TypedHttpDataSourceFactory ? ((TypedHttpDataSourceFactory) factory).createForRequestType(httpRequestType) : factory.createDataSource();
        return new DefaultDataSource(this.context, this.transferListener, dataSource);
    }
}
