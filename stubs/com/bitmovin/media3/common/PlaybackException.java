// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

/** x = errorCode, y = timestampMs. */
public class PlaybackException extends Exception {
    public final int x, errorCode;
    public final long y, timestampMs;
    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.x = this.errorCode = errorCode;
        this.y = this.timestampMs = android.os.SystemClock.elapsedRealtime();
    }
}
