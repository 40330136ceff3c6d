/*
 * Builds the HTTP data sources the player uses for network requests. Every source gets the same
 * user agent, fixed 8000 ms connect and read timeouts, and no cross-protocol redirects. When a
 * transfer listener is given, it is attached to each source. resolveRedirects switches each
 * source's redirect cache on or off. The warning callback is handed through to each source so it
 * can report problems.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.core.errors.MessageReporter;
import network.HttpDataSourceImpl;

public class BitmovinHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    public final String userAgent;
    public final TransferListener transferListener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final boolean resolveRedirects;

    @Override // com.bitmovin.media3.datasource.HttpDataSource.BaseFactory
    public final HttpDataSourceImpl createDataSourceInternal(HttpDataSource.RequestProperties requestProperties) {
        // Request properties are supplied per call by HttpDataSource.BaseFactory, so each source
        // gets its own set of default headers.
        HttpDataSourceImpl httpDataSourceImpl = new HttpDataSourceImpl(this.userAgent, this.connectTimeoutMillis, this.readTimeoutMillis, this.allowCrossProtocolRedirects, requestProperties, this.warningCallback);
        TransferListener transferListener = this.transferListener;
        // The two-argument constructor passes a null listener, so sources built through it have no
        // transfer listener.
        if (transferListener != null) {
            httpDataSourceImpl.addTransferListener(transferListener);
        }
        // This is set after construction, so each source starts with the flag already decided by
        // the factory-wide setting.
        httpDataSourceImpl.redirectCacheEnabled = this.resolveRedirects;
        return httpDataSourceImpl;
    }

    public final MessageReporter warningCallback;

    public BitmovinHttpDataSourceFactory(String userAgent, MessageReporter warningCallback) {
        // No bandwidth meter and no redirect cache: the redirect cache flag stays off for every
        // source built this way.
        this(userAgent, null, false, warningCallback);
    }

    public BitmovinHttpDataSourceFactory(String userAgent, ConfiguredBandwidthMeter transferListener, boolean resolveRedirects, MessageReporter warningCallback) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = 8000;
        this.readTimeoutMillis = 8000;
        this.allowCrossProtocolRedirects = false;
        this.resolveRedirects = resolveRedirects;
        this.warningCallback = warningCallback;
    }

}
