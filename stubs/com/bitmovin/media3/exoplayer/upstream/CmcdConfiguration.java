// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

public final class CmcdConfiguration {
    public final String sessionId, contentId;
    public CmcdConfiguration(String sessionId, String contentId) { this.sessionId = sessionId; this.contentId = contentId; }
    /** Makes the configuration for an item: a = create. */
    public interface Factory { CmcdConfiguration a(); }
}
