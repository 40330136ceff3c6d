/*
 * Sink that renderers call with an int trackType and a RendererEvent.
 */
package com.bitmovin.player.core.renderer;

public interface InternalRendererReporting {
    void report(int trackType, RendererEvent event);
}
