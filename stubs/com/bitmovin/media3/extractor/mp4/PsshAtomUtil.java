// Stand-in for com.bitmovin.media3.extractor.mp4.PsshAtomUtil (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp4;

public class PsshAtomUtil {
    public static class PsshAtom {
    }
}
