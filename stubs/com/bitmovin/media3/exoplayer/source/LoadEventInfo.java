// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadEventInfo {
    private static final AtomicLong ids = new AtomicLong();
    /** getNewId */
    public static long a() { return ids.getAndIncrement(); }
}
