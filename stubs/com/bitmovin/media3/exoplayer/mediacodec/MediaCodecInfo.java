// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

/** a_4 = name, b = mimeType, c = codecMimeType, f = tunneling, g = secure, h = hardwareAccelerated, i = softwareOnly. */
public final class MediaCodecInfo {
    public final String a_4, b, c;
    public final boolean f, g, h, i;
    public MediaCodecInfo(String name, String mimeType, String codecMimeType, boolean tunneling, boolean secure, boolean hardwareAccelerated, boolean softwareOnly) {
        a_4 = name; b = mimeType; c = codecMimeType; f = tunneling; g = secure; h = hardwareAccelerated; i = softwareOnly;
    }
}
