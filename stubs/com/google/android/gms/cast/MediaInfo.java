// Stand-in for the Cast SDK's MediaInfo (not served): y = stream type (2 live), Z = stream duration (-1 unknown),
// c0 = the media tracks.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public int y;
    public long Z = -1L;
    public List<MediaTrack> c0;
}
