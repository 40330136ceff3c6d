// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Consumer;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output);
    /** Parses the whole file. */
    default void parse(byte[] data, OutputOptions outputOptions, Consumer<CuesWithTiming> output) { parse(data, 0, data.length, outputOptions, output); }
    default void reset() {}

    final class OutputOptions {
        public static final OutputOptions ALL = new OutputOptions();
        public static OutputOptions allCues() { return ALL; }
    }

    interface Factory {
        /** The factory that supports nothing. */
        a_2 a_4 = new a_2();
        boolean supportsFormat(Format format);
        int getCueReplacementBehavior(Format format);
        SubtitleParser create(Format format);
    }
}
