// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A segment URL template with $RepresentationID$, $Number$, $Bandwidth$ and $Time$ (optionally %0Nd). */
public final class UrlTemplate {
    private static final Pattern KEY = Pattern.compile("\\$(RepresentationID|Number|Bandwidth|Time)(%0(\\d+)d)?\\$|\\$\\$");
    private final String template;

    private UrlTemplate(String template) { this.template = template; }

    /** compile */
    public static UrlTemplate b(String template) { return new UrlTemplate(template); }

    /** buildUri */
    public String a(String representationId, long segmentNumber, int bandwidth, long time) {
        StringBuilder out = new StringBuilder();
        Matcher m = KEY.matcher(template);
        int last = 0;
        while (m.find()) {
            out.append(template, last, m.start());
            String key = m.group(1);
            String value = key == null ? "$" : key.equals("RepresentationID") ? representationId
                    : String.valueOf(key.equals("Number") ? segmentNumber : key.equals("Bandwidth") ? bandwidth : time);
            if (m.group(3) != null && !key.equals("RepresentationID")) {
                value = String.format(Locale.US, "%0" + m.group(3) + "d", Long.parseLong(value));
            }
            out.append(value);
            last = m.end();
        }
        return out.append(template.substring(last)).toString();
    }
}
