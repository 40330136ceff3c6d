// Stand-in for com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

public abstract class MappingTrackSelector {
    public static class MappedTrackInfo {
    }
}
