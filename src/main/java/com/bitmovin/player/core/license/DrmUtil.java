package com.bitmovin.player.core.license;

import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.drm.ProxyDrmCallback;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.http.PreprocessingHttpDataSourceFactory;

import java.util.Map;

/**
 * Its caller: drm3/DrmSessionManagerFactory. The licence callback of a Widevine
 * source: licence requests go to the config's licence URL with its HTTP headers, through the player's HTTP
 * stack (user agent, the network config's request/response preprocessing, typed as Widevine licence
 * requests; warnings to the source), and through the key transformer.
 */
public final class DrmUtil {
    private DrmUtil() {
    }

    public static MediaDrmCallback createMediaDrmCallback(DrmConfig drmConfig, String userAgent, MessageReporter warningCallback,
            NetworkConfig networkConfig, ProxyDrmCallback.KeyTransformer keyTransformer) {
        BitmovinHttpDataSourceFactory httpFactory = new BitmovinHttpDataSourceFactory(userAgent, warningCallback);
        ProxyDrmCallback callback = new ProxyDrmCallback(drmConfig.licenseUrl,
                new PreprocessingHttpDataSourceFactory(HttpRequestType.DrmLicenseWidevine, httpFactory, networkConfig, warningCallback));
        Map<String, String> headers = drmConfig.httpHeaders;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                callback.setKeyRequestProperty(header.getKey(), header.getValue());
            }
        }
        callback.keyTransformer = keyTransformer;
        return callback;
    }
}
