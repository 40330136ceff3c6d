/*
 * Creates the platform MediaDrm wrapper for a DRM scheme UUID and, for Widevine configs that name
 * a security level, tries to apply that level. A DummyExoMediaDrm is returned instead when the
 * wrapper cannot be built, or when the level fails and the warning then throws
 * UnsupportedDrmException. Any other failure while warning propagates unchanged.
 */
package com.bitmovin.player.core.drm;

import ag.c1;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.drm.DummyExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.errors.SourceErrorSink;

import java.util.UUID;

public final class FrameworkDrmProvider implements ExoMediaDrm.Provider {
    public final SourceErrorSink deficiencyService;
    public final DrmConfig drmConfig;

    public FrameworkDrmProvider(SourceErrorSink sourceErrorSink, DrmConfig drmConfig) {
        c1.u(sourceErrorSink, "deficiencyService");
        this.deficiencyService = sourceErrorSink;
        this.drmConfig = drmConfig;
    }

    @Override // com.bitmovin.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm b(UUID uuid) {
        c1.u(uuid, "uuid");
        FrameworkMediaDrm frameworkMediaDrm;
        try {
            frameworkMediaDrm = new FrameworkMediaDrm(uuid);
        } catch (Exception e2) {
            // Construction failures fall back to a dummy DRM instance.
            Log.c("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
        DrmConfig drmConfig = this.drmConfig;
        // A null drmConfig fails instanceof, so it gets the plain framework instance, like any
        // non-Widevine config.
        if (drmConfig instanceof WidevineConfig) {
            String str = ((WidevineConfig) drmConfig).securityLevel;
            // Without a configured level nothing is enforced.
            if (str == null) {
                return frameworkMediaDrm;
            }
            try {
                frameworkMediaDrm.b.setPropertyString("securityLevel", str);
            } catch (Exception unused) {
                try {
                    // A failed property set is only reported as a warning, and if that returns
                    // normally the framework instance is still returned below.
                    this.deficiencyService.emitSourceWarning(SourceWarningCode.DrmSecurityLevelEnforcementFailed, str);
                } catch (Exception warningError) {
                    // Only an UnsupportedDrmException thrown while warning leads to the dummy;
                    // anything else is rethrown as is, checked or not.
                    if (!(warningError instanceof UnsupportedDrmException)) {
                        throw rethrowUnchecked(warningError);
                    }
                    Log.c("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                    return new DummyExoMediaDrm();
                }
            }
        }
        return frameworkMediaDrm;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes unchanged and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
