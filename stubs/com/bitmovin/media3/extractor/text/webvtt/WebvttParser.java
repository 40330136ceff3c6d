// Stand-in for com.bitmovin.media3.extractor.text.webvtt.WebvttParser (the player's fork of androidx.media3, not served): reads WebVTT cue blocks (timing line and text), no styling.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebvttParser implements SubtitleParser {
    private static final Pattern TIMING = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+).*$");

    @Override
    public void parse(byte[] data, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        String[] lines = new String(data, StandardCharsets.UTF_8).replace("\r\n", "\n").split("\n", -1);
        if (lines.length == 0 || !lines[0].replace("\uFEFF", "").startsWith("WEBVTT")) {
            throw new IllegalArgumentException("Expected WEBVTT");
        }
        for (int i = 1; i < lines.length; i++) {
            Matcher m = TIMING.matcher(lines[i].trim());
            if (!m.matches()) continue;
            long start = timeUs(m.group(1));
            long end = timeUs(m.group(2));
            StringBuilder text = new StringBuilder();
            while (i + 1 < lines.length && !lines[i + 1].trim().isEmpty()) {
                if (text.length() > 0) text.append('\n');
                text.append(lines[++i].trim());
            }
            output.accept(new CuesWithTiming(Collections.singletonList(new Cue(text.toString())), start, end - start));
        }
    }

    /** [hh:]mm:ss.ttt to microseconds. */
    private static long timeUs(String s) {
        String[] parts = s.split(":");
        long us = 0;
        for (int i = 0; i < parts.length - 1; i++) us = us * 60 + Long.parseLong(parts[i]);
        String[] sec = parts[parts.length - 1].split("\\.");
        us = (us * 60 + Long.parseLong(sec[0])) * 1000000L;
        if (sec.length > 1) us += Long.parseLong((sec[1] + "000000").substring(0, 6));
        return us;
    }
}
