package network;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.http.RedirectTrackingHttpDataSource;

/**
 * The player's HTTP data source: the engine's HTTP source with the redirect cache, and the
 * source's warning callback. Its caller: BitmovinHttpDataSourceFactory.
 */
public final class HttpDataSourceImpl extends RedirectTrackingHttpDataSource {
    public final MessageReporter warningCallback;

    public HttpDataSourceImpl(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties requestProperties, MessageReporter warningCallback) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, requestProperties);
        this.warningCallback = warningCallback;
    }
}
