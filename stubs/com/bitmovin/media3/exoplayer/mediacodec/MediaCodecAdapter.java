// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter {
    default void releaseOutputBuffer(int index, boolean render) {}
}
