// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;
import android.util.Pair;
import android.util.Xml;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.UriUtil;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSourceInputStream;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an MPD: type, durations, availability start, periods, adaptation sets, representations
 * (id, bandwidth, size, codecs, MIME type) and base URLs. a = parse; the builder hooks the code
 * overrides are kept with the shapes they are called with.
 */
public class DashManifestParser implements ParsingLoadable.Parser<DashManifest> {
    @Override public DashManifest parse(Uri uri, InputStream in) throws IOException { return in instanceof DataSourceInputStream ? a(uri, (DataSourceInputStream) in) : read(uri, in); }

    public DashManifest a(Uri uri, DataSourceInputStream in) throws IOException { return read(uri, in); }

    private DashManifest read(Uri uri, InputStream in) throws IOException {
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, null);
            while (p.next() != XmlPullParser.START_TAG) { }
            if (!"MPD".equals(p.getName())) throw com.bitmovin.media3.common.ParserException.createForMalformedManifest("inputStream does not contain a valid media presentation description", null);
            boolean dynamic = "dynamic".equals(p.getAttributeValue(null, "type"));
            long durationMs = parseDuration(p.getAttributeValue(null, "mediaPresentationDuration"));
            String ast = p.getAttributeValue(null, "availabilityStartTime");
            long availabilityStartMs = ast == null ? C.TIME_UNSET : Util.b0(ast);
            long minBufferMs = parseDuration(p.getAttributeValue(null, "minBufferTime"));
            long tsbMs = parseDuration(p.getAttributeValue(null, "timeShiftBufferDepth"));
            long minUpdateMs = parseDuration(p.getAttributeValue(null, "minimumUpdatePeriod"));
            String base = uri.toString();
            List<Period> periods = new ArrayList<>();
            UtcTimingElement utc = null;
            while (!(p.next() == XmlPullParser.END_TAG && "MPD".equals(p.getName()))) {
                if (p.getEventType() != XmlPullParser.START_TAG) continue;
                if ("BaseURL".equals(p.getName())) base = UriUtil.d(base, p.nextText());
                else if ("UTCTiming".equals(p.getName())) utc = new UtcTimingElement(p.getAttributeValue(null, "schemeIdUri"), p.getAttributeValue(null, "value"));
                else if ("Period".equals(p.getName())) periods.add(parsePeriod(p, base, periods.size()));
            }
            return new DashManifest(availabilityStartMs, durationMs, minBufferMs, dynamic, minUpdateMs, tsbMs, C.TIME_UNSET, C.TIME_UNSET, null, utc, null, null, periods);
        } catch (XmlPullParserException e) {
            throw com.bitmovin.media3.common.ParserException.createForMalformedManifest(null, e);
        }
    }

    private Period parsePeriod(XmlPullParser p, String base, int index) throws IOException, XmlPullParserException {
        String id = p.getAttributeValue(null, "id");
        String start = p.getAttributeValue(null, "start");
        long startMs = start == null ? 0 : parseDuration(start);
        List<AdaptationSet> sets = new ArrayList<>();
        while (!(p.next() == XmlPullParser.END_TAG && "Period".equals(p.getName()))) {
            if (p.getEventType() != XmlPullParser.START_TAG) continue;
            if ("BaseURL".equals(p.getName())) base = UriUtil.d(base, p.nextText());
            else if ("AdaptationSet".equals(p.getName())) sets.add(parseSet(p, base, sets.size()));
        }
        return new Period(id == null ? Integer.toString(index) : id, startMs, sets);
    }

    private AdaptationSet parseSet(XmlPullParser p, String base, int index) throws IOException, XmlPullParserException {
        String mime = p.getAttributeValue(null, "mimeType");
        String contentType = p.getAttributeValue(null, "contentType");
        String lang = p.getAttributeValue(null, "lang");
        String setCodecs = p.getAttributeValue(null, "codecs");
        List<Representation> reps = new ArrayList<>();
        while (!(p.next() == XmlPullParser.END_TAG && "AdaptationSet".equals(p.getName()))) {
            if (p.getEventType() != XmlPullParser.START_TAG) continue;
            if ("BaseURL".equals(p.getName())) base = UriUtil.d(base, p.nextText());
            else if ("Representation".equals(p.getName())) {
                String rmime = p.getAttributeValue(null, "mimeType"); if (rmime == null) rmime = mime;
                String codecs = p.getAttributeValue(null, "codecs"); if (codecs == null) codecs = setCodecs;
                Format.Builder b = new Format.Builder().setId(p.getAttributeValue(null, "id")).setContainerMimeType(rmime).setCodecs(codecs).setLanguage(lang);
                String bw = p.getAttributeValue(null, "bandwidth"); if (bw != null) b.setPeakBitrate(Integer.parseInt(bw));
                String w = p.getAttributeValue(null, "width"), h = p.getAttributeValue(null, "height");
                if (w != null) b.setWidth(Integer.parseInt(w));
                if (h != null) b.setHeight(Integer.parseInt(h));
                b.setSampleMimeType(sampleMime(rmime, codecs));
                reps.add(new Representation.SingleSegmentRepresentation(0, b.build(), Collections.singletonList(new BaseUrl(base)), new SegmentBase.SingleSegmentBase(null, 1, 0, 0, 0), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, -1));
            }
        }
        int type = C.TRACK_TYPE_UNKNOWN;
        String kind = contentType != null ? contentType : mime != null ? mime.split("/")[0] : reps.isEmpty() ? null : reps.get(0).b.containerMimeType.split("/")[0];
        if ("video".equals(kind)) type = C.TRACK_TYPE_VIDEO; else if ("audio".equals(kind)) type = C.TRACK_TYPE_AUDIO; else if ("text".equals(kind)) type = C.TRACK_TYPE_TEXT; else if ("image".equals(kind)) type = C.TRACK_TYPE_IMAGE;
        return new AdaptationSet(index, type, reps, null, Collections.emptyList(), Collections.emptyList());
    }

    private static String sampleMime(String container, String codecs) {
        if (container == null) return null;
        if (container.startsWith("video/")) return codecs != null && codecs.startsWith("hvc") ? "video/hevc" : "video/avc";
        if (container.startsWith("audio/")) return "audio/mp4a-latm";
        if (container.equals("text/vtt") || container.equals("application/ttml+xml")) return container;
        return container;
    }

    /** xs:duration (PnDTnHnMn.nS) to milliseconds; null gives C.TIME_UNSET. */
    public static long parseDuration(String value) {
        if (value == null) return C.TIME_UNSET;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(-)?P(([0-9]*)Y)?(([0-9]*)M)?(([0-9]*)D)?(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$").matcher(value);
        if (!m.matches()) return C.TIME_UNSET;
        double s = 0;
        if (m.group(3) != null) s += Double.parseDouble(m.group(3)) * 31556908;
        if (m.group(5) != null) s += Double.parseDouble(m.group(5)) * 2629739;
        if (m.group(7) != null) s += Double.parseDouble(m.group(7)) * 86400;
        if (m.group(10) != null) s += Double.parseDouble(m.group(10)) * 3600;
        if (m.group(12) != null) s += Double.parseDouble(m.group(12)) * 60;
        if (m.group(14) != null) s += Double.parseDouble(m.group(14));
        long ms = (long) (s * 1000);
        return m.group(1) != null ? -ms : ms;
    }

    /** maybeSkipTag */
    public static void g(XmlPullParser p) throws IOException, XmlPullParserException {
        if (p.getEventType() != XmlPullParser.START_TAG) return;
        int depth = 1;
        while (depth != 0) { p.next(); if (p.getEventType() == XmlPullParser.START_TAG) depth++; else if (p.getEventType() == XmlPullParser.END_TAG) depth--; }
    }

    // Builder hooks, in the shapes the code overrides.
    public SegmentBase.SegmentList buildSegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List timeline, long availabilityTimeOffsetUs, List segments, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        return new SegmentBase.SegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline, availabilityTimeOffsetUs, segments, Util.Y(timeShiftBufferDepthMs), Util.Y(periodStartUnixTimeMs));
    }
    public SegmentBase.SegmentTemplate buildSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List timeline, long availabilityTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        return new SegmentBase.SegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, timeline, availabilityTimeOffsetUs, initializationTemplate, mediaTemplate, Util.Y(timeShiftBufferDepthMs), Util.Y(periodStartUnixTimeMs));
    }
    public SegmentBase.SingleSegmentBase buildSingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
        return new SegmentBase.SingleSegmentBase(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
    }
    /** parseSegmentBase */
    public SegmentBase.SingleSegmentBase z(XmlPullParser p, SegmentBase.SingleSegmentBase parent) throws IOException, XmlPullParserException { g(p); return parent; }
    public SegmentBase.SegmentList parseSegmentList(XmlPullParser p, SegmentBase.SegmentList parent, long periodStartUnixTimeMs, long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs) throws IOException, XmlPullParserException { g(p); return parent; }
    public SegmentBase.SegmentTemplate parseSegmentTemplate(XmlPullParser p, SegmentBase.SegmentTemplate parent, List supplementalProperties, long periodStartUnixTimeMs, long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs) throws IOException, XmlPullParserException { g(p); return parent; }
    /** buildRepresentation */
    public Representation c(RepresentationInfo info, String label, ArrayList labels, String extraDrmSchemeType, ArrayList extraDrmSchemeDatas, ArrayList extraInbandEventStreams) {
        return new Representation.SingleSegmentRepresentation(info.g, info.a, info.b, info.c instanceof SegmentBase.SingleSegmentBase ? (SegmentBase.SingleSegmentBase) info.c : new SegmentBase.SingleSegmentBase(null, 1, 0, 0, 0), info.f, info.h, info.i, null, -1);
    }
    public Pair parseContentProtection(XmlPullParser p) throws IOException, XmlPullParserException { g(p); return Pair.create(null, null); }
    /** parsePeriod */
    public Pair u(XmlPullParser p, ArrayList parentBaseUrls, long defaultStartMs, long baseUrlAvailabilityTimeOffsetUs, long availabilityStartTimeMs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        Period period = parsePeriod(p, parentBaseUrls.isEmpty() ? "" : ((BaseUrl) parentBaseUrls.get(0)).a, 0);
        return Pair.create(period, C.TIME_UNSET);
    }
    public AdaptationSet parseAdaptationSet(XmlPullParser p, List parentBaseUrls, SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        return parseSet(p, parentBaseUrls.isEmpty() ? "" : ((BaseUrl) parentBaseUrls.get(0)).a, 0);
    }
    /** parseRepresentation */
    public RepresentationInfo w(XmlPullParser p, List parentBaseUrls, String adaptationSetMimeType, String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage, ArrayList adaptationSetRoleDescriptors, ArrayList adaptationSetAccessibilityDescriptors, ArrayList adaptationSetEssentialProperties, ArrayList adaptationSetSupplementalProperties, SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        Format format = new Format.Builder().setId(p.getAttributeValue(null, "id")).setContainerMimeType(adaptationSetMimeType).setCodecs(adaptationSetCodecs).build();
        g(p);
        return new RepresentationInfo(format, parentBaseUrls, segmentBase, null, new ArrayList(), new ArrayList(), adaptationSetEssentialProperties, adaptationSetSupplementalProperties, -1);
    }
    /** parseBaseUrl list */
    public ArrayList l(XmlPullParser p, List parentBaseUrls, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        String text = p.nextText();
        ArrayList out = new ArrayList();
        out.add(new BaseUrl(parentBaseUrls.isEmpty() ? text : UriUtil.d(((BaseUrl) parentBaseUrls.get(0)).a, text)));
        return out;
    }
    /** parseCea608AccessibilityChannel-like number hook: the content type of a string. */
    public int x(String contentType) {
        if (contentType == null) return C.TRACK_TYPE_UNKNOWN;
        switch (contentType) { case "audio": return C.TRACK_TYPE_AUDIO; case "video": return C.TRACK_TYPE_VIDEO; case "text": return C.TRACK_TYPE_TEXT; case "image": return C.TRACK_TYPE_IMAGE; default: return C.TRACK_TYPE_UNKNOWN; }
    }

    /** a = format, b = baseUrls, c = segmentBase, d = drmSchemeType, e = drmSchemeDatas, f = inbandEventStreams, h = essentialProperties, i = supplementalProperties, g = revisionId. */
    public static class RepresentationInfo {
        public final Format a;
        public final List b;
        public final SegmentBase c;
        public final String d;
        public final ArrayList e, f;
        public final List h, i;
        public final long g;
        public RepresentationInfo(Format format, List baseUrls, SegmentBase segmentBase, String drmSchemeType, ArrayList drmSchemeDatas, ArrayList inbandEventStreams, List essentialProperties, List supplementalProperties, long revisionId) {
            a = format; b = baseUrls; c = segmentBase; d = drmSchemeType; e = drmSchemeDatas; f = inbandEventStreams; h = essentialProperties; i = supplementalProperties; g = revisionId;
        }
    }
}
