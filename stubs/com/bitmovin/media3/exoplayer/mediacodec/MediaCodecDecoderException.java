// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

/** x = codecInfo. */
public class MediaCodecDecoderException extends Exception {
    public final MediaCodecInfo x, codecInfo;
    public MediaCodecDecoderException(Throwable cause, MediaCodecInfo codecInfo) { super(cause); this.x = this.codecInfo = codecInfo; }
}
