// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;

/** Loads until the buffer holds c (max buffer, us); h = back buffer (us). */
public class DefaultLoadControl implements LoadControl {
    public final DefaultAllocator allocator;
    public long c = 50_000_000L, h = 0L, b = 50_000_000L;
    public boolean isLoading;
    public DefaultLoadControl(DefaultAllocator allocator, boolean prioritizeTimeOverSizeThresholds) { this.allocator = allocator; }
    @Override public boolean d(float playbackSpeed, long playbackPositionUs, long bufferedDurationUs) { isLoading = bufferedDurationUs < c; return isLoading; }
    /** reset(resetAllocator) */
    protected void l(boolean resetAllocator) { isLoading = false; }
}
