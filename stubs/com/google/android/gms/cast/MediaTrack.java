// Stand-in for the Cast SDK's MediaTrack (not served): y = type (1 text, 2 audio), d0 = subtype, getId() its id.
package com.google.android.gms.cast;

public class MediaTrack {
    public int y;
    public int d0;
    public long id;

    public long getId() {
        return id;
    }
}
