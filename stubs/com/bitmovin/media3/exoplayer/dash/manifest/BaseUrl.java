// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

/** A BaseURL element: a = url, b = serviceLocation, c = priority, d = weight. */
public final class BaseUrl {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
