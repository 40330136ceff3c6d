// Stand-in for the Cast SDK's MediaTrack (not served): y = type (1 text, 2 audio), d0 = subtype.
package com.google.android.gms.cast;

public class MediaTrack {
    public int y;
    public int d0;
}
