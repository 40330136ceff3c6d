// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;

public interface ChunkExtractor {
    void release();
    interface Factory { ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat); }
}
