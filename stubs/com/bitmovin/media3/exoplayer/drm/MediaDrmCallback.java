// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import java.util.UUID;

public interface MediaDrmCallback {
    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException;
    /** executeKeyRequest */
    byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;
}
