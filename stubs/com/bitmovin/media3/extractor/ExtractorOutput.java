// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor;

public interface ExtractorOutput {
    /** track(id, type). */
    default TrackOutput u(int id, int type) {
        throw new UnsupportedOperationException();
    }

    /** seekMap(seekMap). */
    default void w(SeekMap seekMap) {
    }

    /** endTracks(). */
    default void p() {
    }
}
