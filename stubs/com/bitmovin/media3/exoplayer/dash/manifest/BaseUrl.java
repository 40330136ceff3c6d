// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

/** a = url, b = serviceLocation, c = priority, d = weight. */
public final class BaseUrl {
    public final String a, b;
    public final int c, d;
    public BaseUrl(String url) { this(url, url, 1, 1); }
    public BaseUrl(String url, String serviceLocation, int priority, int weight) { a = url; b = serviceLocation; c = priority; d = weight; }
}
