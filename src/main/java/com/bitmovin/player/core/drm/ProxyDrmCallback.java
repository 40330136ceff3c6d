/*
 * Sends DRM key requests through the inherited HTTP callback. An optional KeyTransformer can
 * rewrite the request bytes before sending and the response bytes after. It also hands DRM init
 * data to PreprocessingHttpDataSource instances.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.HttpMediaDrmCallback;
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallbackException;
import com.bitmovin.player.core.http.PreprocessingHttpDataSource;
import com.bitmovin.player.core.http.PreprocessingHttpDataSourceFactory;

import java.util.Arrays;
import java.util.UUID;

public class ProxyDrmCallback extends HttpMediaDrmCallback {
    /**
     * May be null or replaced at any time; a reads it once before the request and once after.
     */
    public KeyTransformer keyTransformer;

    public interface KeyTransformer {
        byte[] transformKeyRequest(byte[] proxiedRequest);
        byte[] transformKeyResponse(byte[] drmSessionResponse);
    }

    public ProxyDrmCallback(String defaultLicenseUrl, PreprocessingHttpDataSourceFactory httpDataSourceFactory) {
        super(defaultLicenseUrl, false, httpDataSourceFactory);
    }

    @Override
    public final byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        KeyTransformer keyTransformer = this.keyTransformer;
        if (keyTransformer != null) {
            byte[] transformedData = keyTransformer.transformKeyRequest(request.a);

            // Compared by content, so a transformer that returns equal bytes keeps the original
            // request object; otherwise the c, b and d values are carried into a new one.
            if (!Arrays.equals(transformedData, request.a)) {
                request = new ExoMediaDrm.KeyRequest(request.c, request.b, transformedData, request.d);
            }
        }

        byte[] response = super.a(uuid, request);

        KeyTransformer responseTransformer = this.keyTransformer;
        if (responseTransformer != null) {
            response = responseTransformer.transformKeyResponse(response);
        }

        return response;
    }

    @Override
    public final void d(DataSource dataSource, byte[] bArr) {
        // Other data source types ignore the init data.
        if (dataSource instanceof PreprocessingHttpDataSource) {
            ((PreprocessingHttpDataSource) dataSource).drmInitData = bArr;
        }
    }
}
