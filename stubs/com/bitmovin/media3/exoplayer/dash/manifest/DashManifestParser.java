// Stand-in for com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class DashManifestParser {
    public static class RepresentationInfo {
    }
}
