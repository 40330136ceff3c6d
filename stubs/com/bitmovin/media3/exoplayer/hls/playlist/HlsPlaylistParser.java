// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.UriUtil;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the lines of an M3U8: a multivariant playlist (variants and renditions) or a media playlist (segment durations, end list, tags). */
public final class HlsPlaylistParser implements ParsingLoadable.Parser<Object> {
    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    @Override public Object parse(Uri uri, InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String l; (l = r.readLine()) != null; ) { l = l.trim(); if (!l.isEmpty()) lines.add(l); }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) throw com.bitmovin.media3.common.ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        boolean multivariant = false;
        for (String l : lines) if (l.startsWith("#EXT-X-STREAM-INF") || l.startsWith("#EXT-X-MEDIA:")) multivariant = true;
        return multivariant ? parseMultivariant(uri.toString(), lines) : parseMedia(lines);
    }

    private static String attr(String line, String name) {
        Matcher m = ATTR.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) if (m.group(1).equals(name)) { String v = m.group(2); return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v; }
        return null;
    }

    private static HlsMultivariantPlaylist parseMultivariant(String base, List<String> lines) {
        List<Uri> urls = new ArrayList<>();
        List<Format> variants = new ArrayList<>(), audio = new ArrayList<>(), subs = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String l = lines.get(i);
            if (l.startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.size()) {
                // Every variant gets video/avc as its sample MIME type whatever CODECS lists;
                // media3 derives it from the codecs string.
                Format.Builder b = new Format.Builder().setId(Integer.toString(variants.size())).setContainerMimeType("application/x-mpegURL").setSampleMimeType("video/avc");
                // Only BANDWIDTH is read; AVERAGE-BANDWIDTH, which media3 takes as the average
                // bitrate, is ignored.
                String bw = attr(l, "BANDWIDTH"); if (bw != null) b.setPeakBitrate(Integer.parseInt(bw));
                String res = attr(l, "RESOLUTION"); if (res != null && res.contains("x")) { String[] wh = res.split("x"); b.setWidth(Integer.parseInt(wh[0])).setHeight(Integer.parseInt(wh[1])); }
                String codecs = attr(l, "CODECS"); if (codecs != null) b.setCodecs(codecs);
                String fr = attr(l, "FRAME-RATE"); if (fr != null) b.setFrameRate(Float.parseFloat(fr));
                variants.add(b.build());
                urls.add(Uri.parse(UriUtil.d(base, lines.get(++i))));
            } else if (l.startsWith("#EXT-X-MEDIA:")) {
                String type = attr(l, "TYPE");
                Format.Builder b = new Format.Builder().setId(attr(l, "GROUP-ID") + ":" + attr(l, "NAME")).setLabel(attr(l, "NAME")).setLanguage(attr(l, "LANGUAGE"));
                if ("YES".equals(attr(l, "DEFAULT"))) b.setSelectionFlags(1);
                // Audio renditions are always audio/mp4a-latm here; media3 picks the type from the
                // codecs of the variants using the group.
                if ("AUDIO".equals(type)) audio.add(b.setSampleMimeType("audio/mp4a-latm").build());
                else if ("SUBTITLES".equals(type)) subs.add(b.setSampleMimeType("text/vtt").build());
            }
        }
        return new HlsMultivariantPlaylist(base, urls, variants, audio, subs);
    }

    /**
     * Only durations, target duration, end list and the first program date time are read; media3
     * also builds segments, keys and server control, which stay at defaults here.
     */
    private static HlsMediaPlaylist parseMedia(List<String> lines) {
        List<String> tags = new ArrayList<>();
        long durationUs = 0, targetUs = com.bitmovin.media3.common.C.TIME_UNSET;
        boolean endList = false, programDateTime = false;
        long startTimeUs = com.bitmovin.media3.common.C.TIME_UNSET;
        for (String l : lines) {
            if (!l.startsWith("#")) continue;
            tags.add(l);
            if (l.startsWith("#EXTINF:")) durationUs += (long) (Double.parseDouble(l.substring(8).split(",")[0]) * 1_000_000);
            else if (l.startsWith("#EXT-X-TARGETDURATION:")) targetUs = Long.parseLong(l.substring(22).trim()) * 1_000_000;
            else if (l.startsWith("#EXT-X-ENDLIST")) endList = true;
            else if (l.startsWith("#EXT-X-PROGRAM-DATE-TIME") && !programDateTime) {
                programDateTime = true;
                startTimeUs = java.time.OffsetDateTime.parse(l.substring(25).trim()).toInstant().toEpochMilli() * 1000 - durationUs;
            }
        }
        HlsMediaPlaylist p = new HlsMediaPlaylist(tags, programDateTime);
        p.m = targetUs;
        p.durationUs = durationUs;
        p.hasEndTag = endList;
        p.startTimeUs = startTimeUs;
        return p;
    }
}
