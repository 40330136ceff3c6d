// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads WebVTT cue blocks: the timing line and the text lines under it (no styling). */
public final class WebvttParser implements SubtitleParser {
    private static final Pattern TIMING = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+).*$");
    @Override public void parse(byte[] data, int offset, int length, OutputOptions options, Consumer<CuesWithTiming> output) {
        String text = new String(data, offset, length, StandardCharsets.UTF_8).replace("\r\n", "\n").replace('\r', '\n');
        String[] lines = text.split("\n", -1);
        if (lines.length == 0 || !lines[0].trim().startsWith("WEBVTT")) throw new IllegalArgumentException("Not a WebVTT file");
        for (int i = 1; i < lines.length; i++) {
            Matcher m = TIMING.matcher(lines[i].trim());
            if (!m.matches()) continue;
            long start = parseTimestampUs(m.group(1)), end = parseTimestampUs(m.group(2));
            StringBuilder b = new StringBuilder();
            // Unlike Media3's parser, this stub keeps cue text as plain joined lines: it applies
            // no tags or styling, and the timing pattern drops any cue settings after the end
            // time, so position, line and alignment are ignored.
            while (i + 1 < lines.length && !lines[i + 1].trim().isEmpty()) { if (b.length() > 0) b.append('\n'); b.append(lines[++i].trim()); }
            output.accept(new CuesWithTiming(Collections.singletonList(new Cue(b.toString())), start, end - start));
        }
    }
    /** hh:mm:ss.ttt or mm:ss.ttt to microseconds. */
    public static long parseTimestampUs(String s) {
        String[] parts = s.split("\\.", 2);
        long value = 0;
        for (String p : parts[0].split(":")) value = value * 60 + Long.parseLong(p);
        value *= 1000;
        if (parts.length == 2) value += Long.parseLong((parts[1] + "000").substring(0, 3));
        return value * 1000;
    }
}
