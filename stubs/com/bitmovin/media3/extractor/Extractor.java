// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor;

/** A container reader; the stand-ins read nothing. */
public interface Extractor {
    default void release() {}
    /** sniff: the stand-ins recognise no container. */
    default boolean h(DefaultExtractorInput input) throws java.io.IOException { return false; }
}
