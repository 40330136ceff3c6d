// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Format;

/** Base of the stand-in renderers: knows its track type and whether it is enabled; decodes nothing. */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    public final int trackType;
    public boolean enabled = true;
    /** The track type (the fork's field name). */
    public final int y;
    protected BaseRenderer(int trackType) { this.trackType = trackType; this.y = trackType; }
    @Override public int e() { return trackType; }
    @Override public RendererCapabilities getCapabilities() { return this; }
    /** Support for a format: 4 (handled) when its track type is this renderer's, else 0. */
    @Override public int a(Format format) {
        String m = format.sampleMimeType != null ? format.sampleMimeType : format.containerMimeType;
        return com.bitmovin.media3.common.MimeTypes.i(m) == trackType ? 4 : 0;
    }
}
