// Stand-in for the media engine's DASH descriptor (a fork of androidx.media3's Descriptor): a = schemeIdUri, b = value, c = id.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class Descriptor {
    public final String a;
    public final String b;
    public final String c;

    public Descriptor(String schemeIdUri, String value, String id) {
        this.a = schemeIdUri;
        this.b = value;
        this.c = id;
    }
}
