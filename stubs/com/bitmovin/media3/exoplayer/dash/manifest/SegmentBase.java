// Stand-in for com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

public abstract class SegmentBase {
    public static abstract class MultiSegmentBase {
    }
    public static class SegmentList {
    }
    public static class SegmentTemplate {
    }
    public static class SingleSegmentBase {
    }
}
