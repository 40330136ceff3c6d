/*
 * Holds what a response-preprocessing step needs for one opened request. That is the request
 * actually sent, the callback, its request type, the upstream source to read from, a coroutine
 * scope, and the upstream content length narrowed to an int. PreprocessingHttpDataSource reads and
 * closes body. The constructor does not set body.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import network.BytesLimitGuard;
import util.NullChecks;

import java.io.ByteArrayInputStream;

public final class PreprocessedResponse {
    public final HttpRequest request;
    public final PreprocessHttpResponseCallback responseCallback;
    public final HttpRequestType requestType;
    public final HttpDataSource baseDataSource;
    public final ScopeProvider scope;
    public final int contentLength;
    /**
     * This is the in-memory response stream. While it is null, PreprocessingHttpDataSource.read
     * reports end of input.
     */
    public ByteArrayInputStream body;

    public PreprocessedResponse(HttpRequest request, PreprocessHttpResponseCallback preprocessHttpResponseCallback, HttpRequestType httpRequestType, HttpDataSource httpDataSource, ScopeProviderImpl scopeProviderImpl, long j) {
        // The callback, type and base source must be non-null. The request and scope are not
        // checked.
        NullChecks.checkParameterNotNull(preprocessHttpResponseCallback, "preprocessHttpResponseCallback");
        NullChecks.checkParameterNotNull(httpRequestType, "dataSourceType");
        NullChecks.checkParameterNotNull(httpDataSource, "baseDataSource");
        this.request = request;
        this.responseCallback = preprocessHttpResponseCallback;
        this.requestType = httpRequestType;
        this.baseDataSource = httpDataSource;
        this.scope = scopeProviderImpl;
        // Example: a length of 5,000 stays 5,000 and -1 stays -1. A length of 3,000,000,000 is
        // above 2,147,483,647, so it goes to the guard instead.
        BytesLimitGuard bytesLimitGuard = BytesLimitGuard.Companion.getInstance();
        // The content length has to fit into an int
        if (j < Integer.MIN_VALUE || j > Integer.MAX_VALUE) {
            bytesLimitGuard.invoke();
            throw null;
        }
        this.contentLength = (int) j;
    }
}
