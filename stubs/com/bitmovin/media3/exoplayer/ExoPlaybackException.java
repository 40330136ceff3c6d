// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Format;

/** X = type (0 source, 1 renderer, 2 unexpected, 3 remote), Y = rendererName, Z = rendererIndex, c0 = rendererFormat, d0 = rendererFormatSupport, e0 = mediaPeriodId. */
public final class ExoPlaybackException extends com.bitmovin.media3.common.PlaybackException {
    public final int X, type, Z, d0;
    public final String Y;
    public final Format c0;
    public final Object e0;
    public ExoPlaybackException(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, Format rendererFormat, int rendererFormatSupport, Object mediaPeriodId) {
        super(cause == null ? "Playback error" : cause.getMessage(), cause, errorCode);
        this.X = this.type = type; this.Y = rendererName; this.Z = rendererIndex; this.c0 = rendererFormat; this.d0 = rendererFormatSupport; this.e0 = mediaPeriodId;
    }
    public static ExoPlaybackException createForSource(java.io.IOException cause, int errorCode) { return new ExoPlaybackException(0, cause, errorCode, null, -1, null, 4, null); }
    public static ExoPlaybackException createForUnexpected(RuntimeException cause) { return new ExoPlaybackException(2, cause, 1000, null, -1, null, 4, null); }
}
