// Stand-in for com.bitmovin.media3.extractor.text.SubtitleParser (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.util.Consumer;

public interface SubtitleParser {
    public interface Factory {
    }

    /** Which cues parse() hands out; the stand-in knows only "all". */
    final class OutputOptions {
        private static final OutputOptions ALL = new OutputOptions();

        private OutputOptions() {}

        public static OutputOptions allCues() { return ALL; }
    }

    /** Parses the whole subtitle file and hands each timed group of cues to output, in order. */
    void parse(byte[] data, OutputOptions outputOptions, Consumer<CuesWithTiming> output);
}
