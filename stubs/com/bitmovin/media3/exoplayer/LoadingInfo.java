// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** a = playbackPositionUs, b = playbackSpeed, c = lastRebufferRealtimeMs. */
public final class LoadingInfo {
    public final long a, c;
    public final float b;
    public LoadingInfo(long playbackPositionUs, float playbackSpeed, long lastRebufferRealtimeMs) { a = playbackPositionUs; b = playbackSpeed; c = lastRebufferRealtimeMs; }
}
