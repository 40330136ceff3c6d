package callbacks;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.drm.ProxyDrmCallback;
import com.bitmovin.player.core.playback.PlayerSource;

/**
 * Its caller: drm3/DrmSessionManagerFactory, kind 1. The licence request and
 * response of a source's Widevine licence callback go through the prepare-message and prepare-licence
 * callbacks of the source's DRM config, where it has them.
 */
public final class SourceCallback implements ProxyDrmCallback.KeyTransformer {
    public final PlayerSource source;
    public final int kind;

    public SourceCallback(PlayerSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    private WidevineConfig config() {
        DrmConfig drmConfig = this.source.getConfig().drmConfig;
        return drmConfig instanceof WidevineConfig ? (WidevineConfig) drmConfig : null;
    }

    @Override
    public byte[] transformKeyRequest(byte[] proxiedRequest) {
        WidevineConfig config = config();
        return config != null && config.prepareMessageCallback != null ? config.prepareMessageCallback.prepareMessage(proxiedRequest) : proxiedRequest;
    }

    @Override
    public byte[] transformKeyResponse(byte[] drmSessionResponse) {
        WidevineConfig config = config();
        return config != null && config.prepareLicenseCallback != null ? config.prepareLicenseCallback.prepareLicense(drmSessionResponse) : drmSessionResponse;
    }
}
