// Stand-in for com.bitmovin.media3.exoplayer.drm.ExoMediaDrm (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

public interface ExoMediaDrm {
    public class KeyRequest {
    }
    public interface Provider {
    }
    public class ProvisionRequest {
    }
}
