// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import java.util.UUID;

public interface ExoMediaDrm {
    /** getProvisionRequest */
    ProvisionRequest b();
    void release();

    interface Provider {
        /** acquireExoMediaDrm */
        default ExoMediaDrm b(UUID uuid) throws UnsupportedDrmException { return acquireExoMediaDrm(uuid); }
        default ExoMediaDrm acquireExoMediaDrm(UUID uuid) throws UnsupportedDrmException { return b(uuid); }
    }

    /** a = data, b = licenseServerUrl, c = (ordering of the fork) the request type, d = ... */
    final class KeyRequest {
        public final byte[] a;
        public final String b;
        public final int c, d;
        public KeyRequest(int requestType, String licenseServerUrl, byte[] data, int d) { this.c = requestType; this.b = licenseServerUrl; this.a = data; this.d = d; }
        public byte[] getData() { return a; }
        public String getLicenseServerUrl() { return b; }
    }

    final class ProvisionRequest {
        public final byte[] data;
        public final String defaultUrl;
        public ProvisionRequest(byte[] data, String defaultUrl) { this.data = data; this.defaultUrl = defaultUrl; }
    }
}
