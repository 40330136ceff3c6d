// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.common.Format;

/** e = the empty event dispatcher; b = download/renew a licence (mode, key set id, format). */
public final class OfflineLicenseHelper {
    public static final DrmSessionEventListener.EventDispatcher e = new DrmSessionEventListener.EventDispatcher(null);
    public final DefaultDrmSessionManager drmSessionManager;
    public OfflineLicenseHelper(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher dispatcher) { this.drmSessionManager = manager; }
    public byte[] b(int licenseMode, byte[] offlineLicenseKeySetId, Format format) throws DrmSession.DrmSessionException {
        if (format.m0 == null) throw new IllegalArgumentException("No DRM init data");
        throw new DrmSession.DrmSessionException(new UnsupportedDrmException(1));
    }
    /** releaseLicense: no media DRM here, so a stored key set can't be opened to release it. */
    public void releaseLicense(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
        throw new DrmSession.DrmSessionException(new UnsupportedDrmException(1));
    }
    /** getLicenseDurationRemainingSec: no media DRM here, so a stored key set can't be opened to read it. */
    public android.util.Pair<Long, Long> getLicenseDurationRemainingSec(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
        throw new DrmSession.DrmSessionException(new UnsupportedDrmException(1));
    }
    /** renewLicense: no media DRM here, so a stored key set can't be opened to renew it. */
    public byte[] renewLicense(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
        throw new DrmSession.DrmSessionException(new UnsupportedDrmException(1));
    }
}
