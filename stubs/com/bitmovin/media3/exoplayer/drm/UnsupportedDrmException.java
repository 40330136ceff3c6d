// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
    public final int reason;
    public UnsupportedDrmException(int reason) { this.reason = reason; }
    public UnsupportedDrmException(Throwable cause) { super(cause); this.reason = 1; }
}
