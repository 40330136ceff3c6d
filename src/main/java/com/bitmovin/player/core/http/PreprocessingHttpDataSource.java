/*
 * Wraps an upstream HttpDataSource so that an app-supplied NetworkConfig can rewrite each request
 * before it is sent. For request types other than MediaProgressive, it can also replace the
 * response body. open turns the DataSpec into an HttpRequest, waits on the request callback's
 * Future, and rebuilds the DataSpec from the result before opening upstream. When a response
 * callback exists, open stores a PreprocessedResponse and reports the length of the resulting
 * in-memory stream. read and close then work on that stream if present, and otherwise on upstream.
 * Response headers, response code, URI and transfer listeners all come straight from upstream.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.MessageReporter;
import com.facebook.react.uimanager.d0_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import network.ResponseStreamCoroutine;
import util.NullChecks;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PreprocessingHttpDataSource implements HttpDataSource {

    public static final Logger LOG = LoggerFactory.getLogger(PreprocessingHttpDataSource.class);

    public final HttpRequestType requestType;
    public final HttpDataSource upstream;
    public final NetworkConfig networkConfig;
    public final MessageReporter warningCallback;

    /**
     * This class never assigns the field. When it is non-null, open sends a DrmRequest that
     * carries these bytes as a PSSH box instead of a plain HttpRequest.
     */
    public byte[] drmInitData;
    /**
     * Replaced on every open. It holds the preprocessed response whose body read serves, or null
     * when read goes straight to upstream.
     */
    public PreprocessedResponse processedResponse;

    public PreprocessingHttpDataSource(HttpRequestType requestType, HttpDataSource upstream, NetworkConfig networkConfig, MessageReporter warningCallback) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws HttpDataSource.HttpDataSourceException {
        try {
            // The in-memory body is closed before upstream, and upstream is closed whether or not
            // a body existed.
            PreprocessedResponse preprocessedResponse = this.processedResponse;
            if (preprocessedResponse != null) {
                ByteArrayInputStream byteArrayInputStream = preprocessedResponse.body;
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            }
            this.upstream.close();
        } catch (Throwable throwable) {
            // Any Throwable, including a checked IOException from either close, is rethrown
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // The URL string is kept so that it can appear in the warning message if preprocessing
        // fails.
        String uri = dataSpec.uri.toString();
        Map map = dataSpec.httpRequestHeaders;
        byte[] bArr = dataSpec.httpBody;
        int i = dataSpec.httpMethod;
        // 2 is POST and 3 is HEAD in DataSpec; anything else is sent as GET
        String httpRequestMethod;
        if (i != 2) {
            if (i != 3) {
                httpRequestMethod = "GET";
            } else {
                httpRequestMethod = "HEAD";
            }
        } else {
            httpRequestMethod = "POST";
        }
        // DrmRequest takes the method last, unlike HttpRequest. Both carry the original headers
        // and body.
        HttpRequest httpRequest = this.drmInitData == null ? new HttpRequest(uri, httpRequestMethod, map, bArr) : new DrmRequest(new DrmData(this.drmInitData, DrmData.Type.PsshBox), uri, map, bArr, httpRequestMethod);
        NetworkConfig networkConfig = this.networkConfig;
        HttpRequest preprocessedRequest = null;
        if (networkConfig != null) {
            PreprocessHttpRequestCallback preprocessHttpRequestCallback = networkConfig.preprocessHttpRequestCallback;
            if (preprocessHttpRequestCallback != null) {
                // A null Future, or a missing callback or NetworkConfig, leaves
                // preprocessedRequest null, so the original DataSpec is used unchanged.
                Future future = preprocessHttpRequestCallback.preprocessHttpRequest(this.requestType, httpRequest);
                if (future != null) {
                    try {
                        // get() blocks the calling thread until the app's callback completes.
                        preprocessedRequest = (HttpRequest) future.get();
                    } catch (InterruptedException | ExecutionException unused) {
                        // A failed or interrupted callback is not fatal. A warning is reported and
                        // logged, and the original request is sent instead.
                        String message = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + uri;
                        SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                        this.warningCallback.report(message);
                        LOG.error(message);
                        preprocessedRequest = null;
                    }
                }
            }
        }
        // Builder(dataSpec) keeps fields the callback cannot change, such as position and length.
        // Only the URI, method, body and headers are replaced.
        if (preprocessedRequest != null) {
            Uri parse = Uri.parse(preprocessedRequest.url);
            String str = preprocessedRequest.method;
            str.getClass();
            // This maps back to DataSpec codes: "HEAD" gives 3, "POST" gives 2, and any other
            // string, for example "PUT", gives 1, the GET code.
            int i3 = !str.equals("HEAD") ? !str.equals("POST") ? 1 : 2 : 3;
            Map map2 = preprocessedRequest.headers;
            // Callbacks may return null headers. These become an empty map so the DataSpec always
            // has a header map.
            if (map2 == null) {
                map2 = Collections.emptyMap();
            }
            DataSpec.Builder builder = new DataSpec.Builder(dataSpec);
            builder.uri = parse;
            builder.httpMethod = i3;
            builder.httpBody = preprocessedRequest.body;
            builder.httpRequestHeaders = map2;
            dataSpec = builder.build();
        } else {
            // The request passed to the response callback below is therefore the one actually
            // sent.
            preprocessedRequest = httpRequest;
        }
        long open = this.upstream.open(dataSpec);
        HttpRequestType httpRequestType = this.requestType;
        // Progressive media responses are never preprocessed and are streamed straight from
        // upstream.
        if (httpRequestType != HttpRequestType.MediaProgressive && networkConfig != null) {
            PreprocessHttpResponseCallback preprocessHttpResponseCallback = networkConfig.preprocessHttpResponseCallback;
            if (preprocessHttpResponseCallback != null) {
                HttpDataSource upstream = this.upstream;
                ScopeProvider.Companion.getClass();
                ScopeProviderImpl scopeProvider = new ScopeProviderImpl();
                PreprocessedResponse preprocessedResponse = new PreprocessedResponse(preprocessedRequest, preprocessHttpResponseCallback, httpRequestType, upstream, scopeProvider, open);
                this.processedResponse = preprocessedResponse;
                // The reported length is what the in-memory stream holds, not what upstream
                // announced. If the stream holds 1,024 bytes, open returns 1024 even if upstream
                // reported 50,000.
                return ((ByteArrayInputStream) d0_2.J(new ResponseStreamCoroutine(preprocessedResponse, null))).available();
            }
        }
        // Clearing the previous response makes read go to upstream for this request.
        this.processedResponse = null;
        return open;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws HttpDataSource.HttpDataSourceException {
        PreprocessedResponse preprocessedResponse = this.processedResponse;
        if (preprocessedResponse == null) {
            return this.upstream.read(bArr, i, i2);
        }
        NullChecks.checkParameterNotNull(bArr, "buffer");
        ByteArrayInputStream byteArrayInputStream = preprocessedResponse.body;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bArr, i, i2);
        }
        // -1 is Media3's end-of-input result, so a response without a body reads as empty.
        return -1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
