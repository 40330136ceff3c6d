package common;

import java.util.Objects;
import java.util.UUID;

/**
 * Its caller: drm3/DrmSessionManagerFactory. The key under which a reusable DRM
 * session manager is cached: the DRM scheme, licence URL and reuse flag of a source's DRM config.
 */
public final class DrmConfigKey {
    public final UUID uuid;
    public final String licenseUrl;
    public final boolean reuseSession;

    public DrmConfigKey(UUID uuid, String licenseUrl, boolean reuseSession) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.reuseSession = reuseSession;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrmConfigKey)) {
            return false;
        }
        DrmConfigKey key = (DrmConfigKey) other;
        return Objects.equals(uuid, key.uuid) && Objects.equals(licenseUrl, key.licenseUrl) && reuseSession == key.reuseSession;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, licenseUrl, reuseSession);
    }
}
