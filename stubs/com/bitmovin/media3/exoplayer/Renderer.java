// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** A renderer: e = getTrackType, getCapabilities. Stand-ins render nothing. */
public interface Renderer {
    int e();
    RendererCapabilities getCapabilities();
    default String getName() { return getClass().getSimpleName(); }
}
