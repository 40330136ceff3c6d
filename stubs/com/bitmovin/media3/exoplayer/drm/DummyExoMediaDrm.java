// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

public final class DummyExoMediaDrm implements ExoMediaDrm {
    @Override public ProvisionRequest b() { throw new IllegalStateException(); }
    @Override public void release() {}
}
