// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class Label {
    public final String a, b;
    public final String language, value;
    public Label(String language, String value) { this.a = this.language = language; this.b = this.value = value; }
}
