// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

public class DefaultDrmSession {
    /** onProvisionError (a), onProvisionCompleted (b), provisionRequired (c). */
    public interface ProvisioningManager {
        void a(Exception error, boolean thrownByExoMediaDrm);

        void b();

        void c(b_2 session);
    }
}
