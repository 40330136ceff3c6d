// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Format;

/** a = supportsFormat. */
public interface RendererCapabilities {
    int a(Format format);
    default int getTrackType() { return ((Renderer) this).e(); }
}
