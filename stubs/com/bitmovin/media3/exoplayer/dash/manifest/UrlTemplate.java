// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class UrlTemplate {
    public final String template;
    private UrlTemplate(String template) { this.template = template; }
    public static UrlTemplate compile(String template) { return new UrlTemplate(template); }
    public String buildUri(String representationId, long segmentNumber, int bandwidth, long time) {
        return template.replace("$RepresentationID$", representationId == null ? "" : representationId).replace("$Number$", Long.toString(segmentNumber)).replace("$Bandwidth$", Integer.toString(bandwidth)).replace("$Time$", Long.toString(time));
    }
}
