// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.id3;

public final class Id3Decoder {
    /** b = evaluate(majorVersion, id0, id1, id2, id3) */
    public interface FramePredicate { boolean b(int majorVersion, int id0, int id1, int id2, int id3); }
}
