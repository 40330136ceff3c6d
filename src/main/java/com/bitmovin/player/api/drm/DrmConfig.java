/*
 * Holds the DRM scheme id and licence URL, both fixed at construction, plus headers and two flags
 * that stay mutable; ClearKeyConfig and WidevineConfig extend it with their own fixed scheme ids.
 */
package com.bitmovin.player.api.drm;

import java.util.Map;
import java.util.UUID;

/** DRM settings of a source: the scheme (uuid), licence server and request headers. */
public class DrmConfig {
    public final String licenseUrl;
    public final UUID uuid;
    /**
     * Null until it is assigned or setHttpHeaders is called; no default map is created.
     */
    public Map<String, String> httpHeaders;
    public boolean isLicenseRenewable = true;
    public boolean reuseSession = true;

    public DrmConfig(String licenseUrl, UUID uuid) {
        this.licenseUrl = licenseUrl;
        this.uuid = uuid;
    }

    public String getLicenseUrl() { return licenseUrl; }
    public UUID getUuid() { return uuid; }
    /**
     * Returns the same uuid as getUuid.
     */
    public UUID getType() { return uuid; }
    public Map<String, String> getHttpHeaders() { return httpHeaders; }
    public void setHttpHeaders(Map<String, String> httpHeaders) { this.httpHeaders = httpHeaders; }

    @Override
    public String toString() {
        // getSimpleName prints the subclass name, giving for example
        // WidevineConfig(licenseUrl=..., uuid=...); headers and flags are left out.
        return getClass().getSimpleName() + "(licenseUrl=" + licenseUrl + ", uuid=" + uuid + ")";
    }
}
