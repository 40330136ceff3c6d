// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.flv;

import com.bitmovin.media3.extractor.TrackOutput;

/** Reads the payload of FLV tags into a track output. */
public abstract class TagPayloadReader {
    protected final TrackOutput output;
    protected TagPayloadReader(TrackOutput output) { this.output = output; }
}
