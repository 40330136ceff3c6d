// Stand-in for com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
    }
}
