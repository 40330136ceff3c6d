// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

import com.bitmovin.media3.exoplayer.BaseRenderer;

/** A codec renderer as a stand-in: it chooses no codec and renders nothing. Hooks: A0 = onCodecInitialized, s0 = onDecoderFallback, L0 = shouldInitCodec. */
public abstract class MediaCodecRenderer extends BaseRenderer {
    public final MediaCodecSelector mediaCodecSelector;
    public final boolean enableDecoderFallback;
    protected MediaCodecRenderer(int trackType, MediaCodecSelector selector, boolean enableDecoderFallback) { super(trackType); this.mediaCodecSelector = selector; this.enableDecoderFallback = enableDecoderFallback; }
    protected void A0(MediaCodecInfo codecInfo) {}
    protected void s0(MediaCodecInfo codecInfo, DecoderInitializationException previous, MediaCodecInfo fallback) {}
    protected boolean L0(MediaCodecInfo codecInfo) { return true; }
    /** No codec for a format whose codecs string names none the stand-in knows (no sample MIME type): 1 (unsupported subtype). */
    @Override public int a(com.bitmovin.media3.common.Format format) { int s = super.a(format); return s == 4 && format.codecs != null && format.sampleMimeType == null ? 1 : s; }

    /** X = codecInfo, Y = secureDecoderRequired, Z = fallbackDecoderInitializationException, c0 = diagnosticInfo
     *  (as the player reads them: the codec name of X, the chain of fallbacks through Z). */
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean Y;
        public final MediaCodecInfo X, codecInfo;
        public final DecoderInitializationException Z;
        public final String c0;
        public DecoderInitializationException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, MediaCodecInfo codecInfo, String diagnosticInfo, DecoderInitializationException fallback) {
            super(message, cause); this.mimeType = mimeType; this.Y = secureDecoderRequired; this.X = this.codecInfo = codecInfo; this.c0 = diagnosticInfo; this.Z = fallback;
        }
    }
}
