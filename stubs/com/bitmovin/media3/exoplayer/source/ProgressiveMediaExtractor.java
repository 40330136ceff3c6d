// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public interface ProgressiveMediaExtractor {
    default void release() {}
    interface Factory { ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId); }
}
