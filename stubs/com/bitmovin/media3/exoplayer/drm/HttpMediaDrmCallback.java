// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.net.Uri;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSourceUtil;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Posts key requests to the licence server over HTTP. */
public class HttpMediaDrmCallback implements MediaDrmCallback {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpDataSource.Factory dataSourceFactory;
    public final Map<String, String> keyRequestProperties = new HashMap<>();
    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl; this.forceDefaultLicenseUrl = forceDefaultLicenseUrl; this.dataSourceFactory = dataSourceFactory;
    }
    public void setKeyRequestProperty(String name, String value) { keyRequestProperties.put(name, value); }
    @Override public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return post(request.defaultUrl + "&signedRequest=" + new String(request.data), null, new HashMap<>());
    }
    @Override public byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        String url = request.b;
        if (forceDefaultLicenseUrl || url == null || url.isEmpty()) url = defaultLicenseUrl;
        Map<String, String> headers = new HashMap<>(keyRequestProperties);
        // The Content-Type here is always application/octet-stream, and it is set after the key
        // request properties, so no property can replace it. Media3's HttpMediaDrmCallback instead
        // uses text/xml plus a SOAPAction header for PlayReady and application/json for ClearKey,
        // and lets the properties override them.
        headers.put("Content-Type", "application/octet-stream");
        return post(url, request.a, headers);
    }
    /** Hook for subclasses that prepare the request body (the fork's d). */
    protected void d(DataSource dataSource, byte[] data) {}
    protected byte[] post(String url, byte[] body, Map<String, String> headers) throws MediaDrmCallbackException {
        DataSource ds = dataSourceFactory.createDataSource();
        DataSpec spec = new DataSpec(Uri.parse(url), DataSpec.HTTP_METHOD_POST, body, headers, 0, -1, null, DataSpec.FLAG_ALLOW_GZIP, null);
        try {
            d(ds, body);
            ds.open(spec);
            return DataSourceUtil.b(ds);
        } catch (IOException e) {
            throw new MediaDrmCallbackException(spec, Uri.parse(url), ds.getResponseHeaders(), 0, e);
        } finally {
            DataSourceUtil.a(ds);
        }
    }
}
