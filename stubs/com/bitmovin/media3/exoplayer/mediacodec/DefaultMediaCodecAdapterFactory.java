// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.mediacodec;

public final class DefaultMediaCodecAdapterFactory {
    public final android.content.Context context;
    public DefaultMediaCodecAdapterFactory(android.content.Context context) { this.context = context; }
}
