// Stand-in for com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static class Parameters {
        public static class Builder {
        }
    }
    public static class TrackInfo {
        public static interface Factory {
        }
    }
}
