// Stand-in for com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser (the player's fork of androidx.media3, not served):
// reads an MPD (Period, AdaptationSet, Representation, BaseURL, SegmentBase/List/Template with SegmentTimeline, ContentProtection,
// Role) through the same overridable steps as the engine's parser, under the fork's method names; no extensions beyond these.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;
import android.util.Pair;
import android.util.Xml;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.common.util.XmlPullParserUtil;
import com.bitmovin.media3.datasource.DataSourceInputStream;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DashManifestParser implements ParsingLoadable.Parser<DashManifest> {
    private static final Pattern DURATION = Pattern.compile("^(-)?P(([0-9]*)Y)?(([0-9]*)M)?(([0-9]*)D)?(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$");
    private static final long UNSET = C.TIME_UNSET;

    /** What parseRepresentation gathers before the representation is built. */
    public static class RepresentationInfo {
        public final Format a;
        public final List<BaseUrl> b;
        public final SegmentBase c;
        public final String d;
        public final ArrayList<DrmInitData.SchemeData> e;
        public final ArrayList f;
        public final long g;
        public final List h;
        public final List i;

        public RepresentationInfo(Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase, String drmSchemeType,
                ArrayList<DrmInitData.SchemeData> drmSchemeDatas, ArrayList inbandEventStreams, List essentialProperties,
                List supplementalProperties, long revisionId) {
            this.a = format;
            this.b = baseUrls;
            this.c = segmentBase;
            this.d = drmSchemeType;
            this.e = drmSchemeDatas;
            this.f = inbandEventStreams;
            this.h = essentialProperties;
            this.i = supplementalProperties;
            this.g = revisionId;
        }
    }

    @Override
    public DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        return inputStream instanceof DataSourceInputStream ? a(uri, (DataSourceInputStream) inputStream) : read(uri, inputStream);
    }

    /** parse */
    public DashManifest a(Uri uri, DataSourceInputStream inputStream) {
        try {
            return read(uri, inputStream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private DashManifest read(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser xpp = Xml.newPullParser();
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xpp.setInput(inputStream, null);
            // A missing MPD root gives a plain IOException here, while media3 throws a
            // ParserException (an IOException subclass) marked as a malformed manifest, and it
            // wraps parser errors the same way.
            if (xpp.next() != XmlPullParser.START_TAG || !"MPD".equals(xpp.getName())) {
                throw new IOException("inputStream does not contain a valid media presentation description");
            }
            return parseMediaPresentationDescription(xpp, uri);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    protected DashManifest parseMediaPresentationDescription(XmlPullParser xpp, Uri uri) throws XmlPullParserException, IOException {
        boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
        String ast = xpp.getAttributeValue(null, "availabilityStartTime");
        long availabilityStartTime = ast == null ? UNSET : Util.b0(ast);
        long durationMs = parseDuration(xpp, "mediaPresentationDuration", UNSET);
        long minBufferTimeMs = parseDuration(xpp, "minBufferTime", UNSET);
        long timeShiftBufferDepthMs = parseDuration(xpp, "timeShiftBufferDepth", UNSET);
        // The MPD's profiles attribute is never read, so dvbProfileDeclared is passed down as
        // false even for DVB profiles, which media3 detects.
        ArrayList<BaseUrl> parentBaseUrls = new ArrayList<>(Collections.singletonList(new BaseUrl(uri.toString(), null, 1, 1)));
        ArrayList<BaseUrl> baseUrls = new ArrayList<>();
        List<Period> periods = new ArrayList<>();
        long nextPeriodStart = dynamic ? UNSET : 0;
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrls.addAll(l(xpp, parentBaseUrls, false));
            } else if (XmlPullParserUtil.e(xpp, "Period")) {
                // The availabilityTimeOffset of MPD-level BaseURL elements is not read and 0 is
                // passed down, unlike media3, which takes it from the first BaseURL.
                Pair<Period, Long> p = u(xpp, baseUrls.isEmpty() ? parentBaseUrls : baseUrls, nextPeriodStart, 0, availabilityStartTime,
                        timeShiftBufferDepthMs, false);
                periods.add(p.first);
                nextPeriodStart = p.second == UNSET || p.first.b == UNSET ? UNSET : p.first.b + p.second;
            } else {
                g(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "MPD"));
        // minUpdatePeriod, suggestedPresentationDelay, publishTime, ProgramInformation, UTCTiming,
        // ServiceDescription and Location are never parsed and stay unset or null, and an MPD
        // without any Period yields an empty list rather than media3's "No periods found"
        // ParserException.
        return new DashManifest(availabilityStartTime, durationMs, minBufferTimeMs, dynamic, UNSET, timeShiftBufferDepthMs, UNSET, UNSET, null, null, null, null, periods);
    }

    /** parsePeriod: the period and its duration in ms. */
    public Pair u(XmlPullParser xpp, ArrayList parentBaseUrls, long defaultStartMs, long baseUrlAvailabilityTimeOffsetUs,
            long availabilityStartTimeMs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws XmlPullParserException, IOException {
        String id = xpp.getAttributeValue(null, "id");
        long startMs = parseDuration(xpp, "start", defaultStartMs);
        long durationMs = parseDuration(xpp, "duration", UNSET);
        long periodStartUnixTimeMs = availabilityStartTimeMs == UNSET || startMs == UNSET ? UNSET : availabilityStartTimeMs + startMs;
        ArrayList<BaseUrl> baseUrls = new ArrayList<>();
        List<AdaptationSet> adaptationSets = new ArrayList<>();
        SegmentBase segmentBase = null;
        List<EventStream> eventStreams = new ArrayList<>();
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrls.addAll(l(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "EventStream")) {
                eventStreams.add(parseEventStream(xpp));
            } else if (XmlPullParserUtil.e(xpp, "AdaptationSet")) {
                adaptationSets.add(parseAdaptationSet(xpp, baseUrls.isEmpty() ? parentBaseUrls : baseUrls, segmentBase, durationMs,
                        baseUrlAvailabilityTimeOffsetUs, UNSET, periodStartUnixTimeMs, timeShiftBufferDepthMs, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = z(xpp, null);
            } else if (XmlPullParserUtil.e(xpp, "SegmentList")) {
                segmentBase = parseSegmentList(xpp, null, periodStartUnixTimeMs, durationMs, baseUrlAvailabilityTimeOffsetUs, UNSET, timeShiftBufferDepthMs);
            } else if (XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBase = parseSegmentTemplate(xpp, null, Collections.emptyList(), periodStartUnixTimeMs, durationMs,
                        baseUrlAvailabilityTimeOffsetUs, UNSET, timeShiftBufferDepthMs);
            } else {
                g(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "Period"));
        return Pair.create(new Period(id, startMs, adaptationSets, eventStreams), durationMs);
    }

    /** parseEventStream: each Event's presentationTime (in timescale units) and duration, id and text body. */
    public EventStream parseEventStream(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String scheme = xpp.getAttributeValue(null, "schemeIdUri");
        String value = xpp.getAttributeValue(null, "value");
        String ts = xpp.getAttributeValue(null, "timescale");
        long timescale = ts == null ? 1 : Long.parseLong(ts);
        List<long[]> times = new ArrayList<>();
        List<EventMessage> events = new ArrayList<>();
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "Event")) {
                String pt = xpp.getAttributeValue(null, "presentationTime"), du = xpp.getAttributeValue(null, "duration"), id = xpp.getAttributeValue(null, "id");
                long durationMs = du == null ? com.bitmovin.media3.common.C.TIME_UNSET : Long.parseLong(du) * 1000 / timescale;
                // Only a text node directly after the Event start tag becomes the message body,
                // and no messageData attribute is read; media3 serializes the Event's whole
                // content, child elements included.
                String body = xpp.next() == XmlPullParser.TEXT ? xpp.getText() : "";
                times.add(new long[]{(pt == null ? 0 : Long.parseLong(pt)) * 1_000_000 / timescale});
                events.add(new EventMessage(scheme, value, durationMs, id == null ? 0 : Long.parseLong(id), body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        } while (!XmlPullParserUtil.c(xpp, "EventStream"));
        long[] presentationTimesUs = new long[times.size()];
        for (int i = 0; i < presentationTimesUs.length; i++) presentationTimesUs[i] = times.get(i)[0];
        return new EventStream(scheme, value, timescale, presentationTimesUs, events.toArray(new EventMessage[0]));
    }

    public AdaptationSet parseAdaptationSet(XmlPullParser xpp, List parentBaseUrls, SegmentBase segmentBase, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long periodStartUnixTimeMs,
            long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws XmlPullParserException, IOException {
        String idText = xpp.getAttributeValue(null, "id");
        long id = idText == null ? -1 : Long.parseLong(idText);
        String mimeType = xpp.getAttributeValue(null, "mimeType");
        String contentType = xpp.getAttributeValue(null, "contentType");
        String codecs = xpp.getAttributeValue(null, "codecs");
        String language = xpp.getAttributeValue(null, "lang");
        String label = xpp.getAttributeValue(null, "label");
        int width = parseInt(xpp, "width", Format.NO_VALUE);
        int height = parseInt(xpp, "height", Format.NO_VALUE);
        int roleFlags = 0;
        String drmSchemeType = null;
        ArrayList<DrmInitData.SchemeData> drmSchemeDatas = new ArrayList<>();
        ArrayList<BaseUrl> baseUrls = new ArrayList<>();
        List<RepresentationInfo> infos = new ArrayList<>();
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrls.addAll(l(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "ContentProtection")) {
                Pair<String, DrmInitData.SchemeData> cp = parseContentProtection(xpp);
                if (cp.first != null) drmSchemeType = cp.first;
                if (cp.second != null) drmSchemeDatas.add(cp.second);
            } else if (XmlPullParserUtil.e(xpp, "Role")) {
                // Role values are mapped whatever their schemeIdUri; media3 applies this mapping
                // only to the urn:mpeg:dash:role:2011 scheme.
                roleFlags |= x(xpp.getAttributeValue(null, "value"));
                g(xpp);
            } else if (XmlPullParserUtil.e(xpp, "Representation")) {
                // Frame rate, audio channels, sampling rate and the AdaptationSet's Accessibility,
                // EssentialProperty and SupplementalProperty descriptors are not read and go down
                // as NO_VALUE or empty lists, while media3 parses them.
                infos.add(w(xpp, baseUrls.isEmpty() ? parentBaseUrls : baseUrls, mimeType, codecs, width, height, Format.NO_VALUE,
                        Format.NO_VALUE, Format.NO_VALUE, language, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                        segmentBase, periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = z(xpp, (SegmentBase.SingleSegmentBase) (segmentBase instanceof SegmentBase.SingleSegmentBase ? segmentBase : null));
            } else if (XmlPullParserUtil.e(xpp, "SegmentList")) {
                segmentBase = parseSegmentList(xpp, (SegmentBase.SegmentList) (segmentBase instanceof SegmentBase.SegmentList ? segmentBase : null),
                        periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if (XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBase = parseSegmentTemplate(xpp, (SegmentBase.SegmentTemplate) (segmentBase instanceof SegmentBase.SegmentTemplate ? segmentBase : null),
                        Collections.emptyList(), periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else {
                g(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "AdaptationSet"));
        List<Representation> representations = new ArrayList<>();
        int type = C.TRACK_TYPE_UNKNOWN;
        for (RepresentationInfo info : infos) {
            Format f = info.a.a().setRoleFlags(roleFlags).build();
            RepresentationInfo withRoles = new RepresentationInfo(f, info.b, info.c, info.d, info.e, info.f, info.h, info.i, info.g);
            representations.add(c(withRoles, label, new ArrayList(), drmSchemeType, drmSchemeDatas, new ArrayList()));
            // The track type comes from contentType or the first representation's container MIME
            // prefix, with no check that later representations agree; media3 derives it from each
            // representation's sample MIME type and fails on a mismatch.
            if (type == C.TRACK_TYPE_UNKNOWN) type = trackType(contentType, f.containerMimeType);
        }
        return new AdaptationSet(id, type, representations, new ArrayList(), new ArrayList(), new ArrayList());
    }

    private static int trackType(String contentType, String mimeType) {
        String t = contentType != null ? contentType : mimeType == null ? "" : mimeType.substring(0, Math.max(0, mimeType.indexOf('/')));
        switch (t) {
            case "video": return C.TRACK_TYPE_VIDEO;
            case "audio": return C.TRACK_TYPE_AUDIO;
            case "text": return C.TRACK_TYPE_TEXT;
            case "image": return C.TRACK_TYPE_IMAGE;
            default: return mimeType != null && (mimeType.contains("ttml") || mimeType.contains("vtt")) ? C.TRACK_TYPE_TEXT : C.TRACK_TYPE_UNKNOWN;
        }
    }

    /** parseBaseUrl */
    public ArrayList l(XmlPullParser xpp, List parentBaseUrls, boolean dvbProfileDeclared) throws XmlPullParserException, IOException {
        String serviceLocation = xpp.getAttributeValue(null, "serviceLocation");
        String text = parseText(xpp, "BaseURL");
        ArrayList<BaseUrl> out = new ArrayList<>();
        for (Object o : parentBaseUrls) {
            BaseUrl parent = (BaseUrl) o;
            String url = Uri.parse(text).isAbsolute() ? text : resolve(parent.a, text);
            // Priority and weight are copied from the parent; the dvb:priority, dvb:weight and
            // availabilityTimeOffset attributes that media3 reads are ignored.
            out.add(new BaseUrl(url, serviceLocation != null ? serviceLocation : url, parent.c, parent.d));
            if (Uri.parse(text).isAbsolute()) break;
        }
        return out;
    }

    /** parseContentProtection: the scheme type (from the mp4protection scheme's value) and the scheme data, if any. */
    public Pair parseContentProtection(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
        String schemeType = null;
        java.util.UUID uuid = null;
        if (schemeIdUri != null && schemeIdUri.toLowerCase(java.util.Locale.ROOT).startsWith("urn:uuid:")) {
            uuid = java.util.UUID.fromString(schemeIdUri.substring(9));
        } else if ("urn:mpeg:dash:mp4protection:2011".equals(schemeIdUri)) {
            schemeType = xpp.getAttributeValue(null, "value");
        }
        do {
            xpp.next();
            g(xpp);
        } while (!XmlPullParserUtil.c(xpp, "ContentProtection"));
        // Only the system UUID and, for the mp4protection scheme, its value are kept; pssh and
        // license children and the default_KID attribute are skipped, so the scheme data has no
        // init data, and any urn:uuid scheme is accepted where media3 recognizes only a fixed set
        // of DRM systems.
        return Pair.create(schemeType, uuid == null ? null : new DrmInitData.SchemeData(uuid, "video/mp4", null));
    }

    /** parseRepresentation */
    public RepresentationInfo w(XmlPullParser xpp, List parentBaseUrls, String adaptationSetMimeType, String adaptationSetCodecs,
            int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels,
            int adaptationSetAudioSamplingRate, String adaptationSetLanguage, ArrayList adaptationSetRoleDescriptors,
            ArrayList adaptationSetAccessibilityDescriptors, ArrayList adaptationSetEssentialProperties,
            ArrayList adaptationSetSupplementalProperties, SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs,
            boolean dvbProfileDeclared) throws XmlPullParserException, IOException {
        String id = xpp.getAttributeValue(null, "id");
        int bandwidth = parseInt(xpp, "bandwidth", Format.NO_VALUE);
        String mimeType = attr(xpp, "mimeType", adaptationSetMimeType);
        String codecs = attr(xpp, "codecs", adaptationSetCodecs);
        int width = parseInt(xpp, "width", adaptationSetWidth);
        int height = parseInt(xpp, "height", adaptationSetHeight);
        String frameRate = xpp.getAttributeValue(null, "frameRate");
        ArrayList<BaseUrl> baseUrls = new ArrayList<>();
        ArrayList<DrmInitData.SchemeData> drmSchemeDatas = new ArrayList<>();
        String drmSchemeType = null;
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "BaseURL")) {
                baseUrls.addAll(l(xpp, parentBaseUrls, dvbProfileDeclared));
            } else if (XmlPullParserUtil.e(xpp, "ContentProtection")) {
                Pair<String, DrmInitData.SchemeData> cp = parseContentProtection(xpp);
                if (cp.first != null) drmSchemeType = cp.first;
                if (cp.second != null) drmSchemeDatas.add(cp.second);
            } else if (XmlPullParserUtil.e(xpp, "SegmentBase")) {
                segmentBase = z(xpp, (SegmentBase.SingleSegmentBase) (segmentBase instanceof SegmentBase.SingleSegmentBase ? segmentBase : null));
            } else if (XmlPullParserUtil.e(xpp, "SegmentList")) {
                segmentBase = parseSegmentList(xpp, (SegmentBase.SegmentList) (segmentBase instanceof SegmentBase.SegmentList ? segmentBase : null),
                        periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs, segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else if (XmlPullParserUtil.e(xpp, "SegmentTemplate")) {
                segmentBase = parseSegmentTemplate(xpp, (SegmentBase.SegmentTemplate) (segmentBase instanceof SegmentBase.SegmentTemplate ? segmentBase : null),
                        adaptationSetSupplementalProperties, periodStartUnixTimeMs, periodDurationMs, baseUrlAvailabilityTimeOffsetUs,
                        segmentBaseAvailabilityTimeOffsetUs, timeShiftBufferDepthMs);
            } else {
                g(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "Representation"));
        Format.Builder b = new Format.Builder().setId(id).setContainerMimeType(mimeType).setCodecs(codecs).setPeakBitrate(bandwidth)
                .setSampleMimeType(MimeTypes.n(mimeType) ? mimeType : MimeTypes.getMediaMimeType(codecs == null ? null : codecs.split(",")[0]))
                .setAverageBitrate(bandwidth).setWidth(width).setHeight(height).setLanguage(adaptationSetLanguage);
        if (frameRate != null) {
            String[] parts = frameRate.split("/");
            b.setFrameRate(parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(frameRate));
        }
        return new RepresentationInfo(b.build(), baseUrls.isEmpty() ? new ArrayList<BaseUrl>(parentBaseUrls) : baseUrls,
                segmentBase != null ? segmentBase : new SegmentBase.SingleSegmentBase(), drmSchemeType, drmSchemeDatas, new ArrayList(),
                new ArrayList(), new ArrayList(), -1);
    }

    /** buildRepresentation */
    public Representation c(RepresentationInfo info, String label, ArrayList labels, String extraDrmSchemeType,
            ArrayList extraDrmSchemeDatas, ArrayList extraInbandEventStreams) {
        Format.Builder b = info.a.a();
        if (label != null) b.setLabel(label);
        ArrayList<DrmInitData.SchemeData> datas = new ArrayList<>(info.e);
        for (Object o : extraDrmSchemeDatas) datas.add((DrmInitData.SchemeData) o);
        if (!datas.isEmpty()) b.setDrmInitData(new DrmInitData(info.d != null ? info.d : extraDrmSchemeType, datas.toArray(new DrmInitData.SchemeData[0])));
        Format format = b.build();
        if (info.c instanceof SegmentBase.SingleSegmentBase) {
            return new Representation.SingleSegmentRepresentation(info.g, format, info.b, (SegmentBase.SingleSegmentBase) info.c,
                    info.f, info.h, info.i, null, -1);
        }
        return new Representation.MultiSegmentRepresentation(info.g, format, info.b, (SegmentBase.MultiSegmentBase) info.c, info.f, info.h, info.i);
    }

    /** parseSegmentBase */
    public SegmentBase.SingleSegmentBase z(XmlPullParser xpp, SegmentBase.SingleSegmentBase parent) throws XmlPullParserException, IOException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.b : 1);
        long pto = parseLong(xpp, "presentationTimeOffset", parent != null ? parent.c : 0);
        long indexStart = parent != null ? parent.d : 0;
        long indexLength = parent != null ? parent.e : 0;
        String indexRange = xpp.getAttributeValue(null, "indexRange");
        if (indexRange != null) {
            String[] r = indexRange.split("-");
            indexStart = Long.parseLong(r[0]);
            indexLength = Long.parseLong(r[1]) - indexStart + 1;
        }
        RangedUri initialization = parent != null ? parent.a : null;
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "Initialization")) initialization = rangedUri(xpp, "sourceURL", "range");
            else g(xpp);
        } while (!XmlPullParserUtil.c(xpp, "SegmentBase"));
        return buildSingleSegmentBase(initialization, timescale, pto, indexStart, indexLength);
    }

    public SegmentBase.SingleSegmentBase buildSingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset,
            long indexStart, long indexLength) {
        return new SegmentBase.SingleSegmentBase(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    public SegmentBase.SegmentList parseSegmentList(XmlPullParser xpp, SegmentBase.SegmentList parent, long periodStartUnixTimeMs,
            long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws XmlPullParserException, IOException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.b : 1);
        long pto = parseLong(xpp, "presentationTimeOffset", parent != null ? parent.c : 0);
        long duration = parseLong(xpp, "duration", parent != null ? parent.e : UNSET);
        long startNumber = parseLong(xpp, "startNumber", parent != null ? parent.d : 1);
        long ownOffsetUs = availabilityTimeOffsetUs(xpp, segmentBaseAvailabilityTimeOffsetUs);
        RangedUri initialization = parent != null ? parent.a : null;
        List<SegmentBase.SegmentTimelineElement> timeline = parent != null ? parent.f : null;
        List<RangedUri> segments = new ArrayList<>();
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "Initialization")) initialization = rangedUri(xpp, "sourceURL", "range");
            else if (XmlPullParserUtil.e(xpp, "SegmentTimeline")) timeline = parseSegmentTimeline(xpp);
            else if (XmlPullParserUtil.e(xpp, "SegmentURL")) segments.add(rangedUri(xpp, "media", "mediaRange"));
            else g(xpp);
        } while (!XmlPullParserUtil.c(xpp, "SegmentList"));
        if (segments.isEmpty() && parent != null) segments = parent.j;
        return buildSegmentList(initialization, timescale, pto, startNumber, duration, timeline,
                offset(baseUrlAvailabilityTimeOffsetUs, ownOffsetUs), segments, timeShiftBufferDepthMs, periodStartUnixTimeMs);
    }

    public SegmentBase.SegmentList buildSegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber,
            long duration, List timeline, long availabilityTimeOffsetUs, List segments, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        return new SegmentBase.SegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline,
                availabilityTimeOffsetUs, segments, Util.Y(timeShiftBufferDepthMs), Util.Y(periodStartUnixTimeMs));
    }

    public SegmentBase.SegmentTemplate parseSegmentTemplate(XmlPullParser xpp, SegmentBase.SegmentTemplate parent,
            List adaptationSetSupplementalProperties, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs)
            throws XmlPullParserException, IOException {
        long timescale = parseLong(xpp, "timescale", parent != null ? parent.b : 1);
        long pto = parseLong(xpp, "presentationTimeOffset", parent != null ? parent.c : 0);
        long duration = parseLong(xpp, "duration", parent != null ? parent.e : UNSET);
        long startNumber = parseLong(xpp, "startNumber", parent != null ? parent.d : 1);
        long ownOffsetUs = availabilityTimeOffsetUs(xpp, segmentBaseAvailabilityTimeOffsetUs);
        // endNumber only ever comes from a parent template; the last-segment-number
        // SupplementalProperty that media3 reads from adaptationSetSupplementalProperties is
        // ignored.
        long endNumber = parent != null ? parent.l : C.INDEX_UNSET;
        String media = xpp.getAttributeValue(null, "media");
        String init = xpp.getAttributeValue(null, "initialization");
        UrlTemplate mediaTemplate = media != null ? UrlTemplate.b(media) : parent != null ? parent.k : null;
        UrlTemplate initTemplate = init != null ? UrlTemplate.b(init) : parent != null ? parent.j : null;
        RangedUri initialization = parent != null ? parent.a : null;
        List<SegmentBase.SegmentTimelineElement> timeline = parent != null ? parent.f : null;
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "Initialization")) initialization = rangedUri(xpp, "sourceURL", "range");
            else if (XmlPullParserUtil.e(xpp, "SegmentTimeline")) timeline = parseSegmentTimeline(xpp);
            else g(xpp);
        } while (!XmlPullParserUtil.c(xpp, "SegmentTemplate"));
        return buildSegmentTemplate(initialization, timescale, pto, startNumber, endNumber, duration, timeline,
                offset(baseUrlAvailabilityTimeOffsetUs, ownOffsetUs), initTemplate, mediaTemplate,
                timeShiftBufferDepthMs, periodStartUnixTimeMs);
    }

    public SegmentBase.SegmentTemplate buildSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset,
            long startNumber, long endNumber, long duration, List timeline, long availabilityTimeOffsetUs, UrlTemplate initializationTemplate,
            UrlTemplate mediaTemplate, long timeShiftBufferDepthMs, long periodStartUnixTimeMs) {
        return new SegmentBase.SegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, timeline,
                availabilityTimeOffsetUs, initializationTemplate, mediaTemplate, Util.Y(timeShiftBufferDepthMs), Util.Y(periodStartUnixTimeMs));
    }

    private List<SegmentBase.SegmentTimelineElement> parseSegmentTimeline(XmlPullParser xpp) throws XmlPullParserException, IOException {
        List<SegmentBase.SegmentTimelineElement> out = new ArrayList<>();
        long time = 0;
        do {
            xpp.next();
            if (XmlPullParserUtil.e(xpp, "S")) {
                time = parseLong(xpp, "t", time);
                long d = parseLong(xpp, "d", 0);
                // A repeat count of -1 adds no element here, since the loop needs i <= -1, whereas
                // media3 repeats the segment until the next S element's t or the period end.
                int repeat = parseInt(xpp, "r", 0);
                for (int i = 0; i <= repeat; i++) {
                    out.add(new SegmentBase.SegmentTimelineElement(time, d));
                    time += d;
                }
                g(xpp);
            } else {
                g(xpp);
            }
        } while (!XmlPullParserUtil.c(xpp, "SegmentTimeline"));
        return out;
    }

    /** parseRoleFlagsFromDashRoleScheme */
    public int x(String value) {
        if (value == null) return 0;
        switch (value) {
            case "main": return 1;
            case "alternate": return 2;
            case "supplementary": return 4;
            case "commentary": return 8;
            case "dub": return 16;
            case "emergency": return 32;
            case "caption": return 64;
            case "subtitle": return 128;
            case "sign": return 256;
            case "description": return 512;
            case "enhanced-audio-intelligibility": return 2048;
            default: return 0;
        }
    }

    /** maybeSkipTag: skips the element the parser stands on, with its children. */
    public static void g(XmlPullParser xpp) throws XmlPullParserException, IOException {
        if (!XmlPullParserUtil.d(xpp)) return;
        int depth = 1;
        while (depth != 0) {
            xpp.next();
            if (XmlPullParserUtil.d(xpp)) depth++;
            else if (xpp.getEventType() == XmlPullParser.END_TAG) depth--;
        }
    }

    /** The element's availabilityTimeOffset (s) in µs, or the inherited value. */
    private static long availabilityTimeOffsetUs(XmlPullParser xpp, long inherited) {
        String v = xpp.getAttributeValue(null, "availabilityTimeOffset");
        return v == null ? inherited : "INF".equals(v) ? Long.MAX_VALUE : (long) (Double.parseDouble(v) * 1_000_000);
    }

    private static long offset(long a, long b) {
        return a == UNSET ? b : b == UNSET ? a : a + b;
    }

    private static RangedUri rangedUri(XmlPullParser xpp, String urlAttribute, String rangeAttribute) {
        String url = xpp.getAttributeValue(null, urlAttribute);
        String range = xpp.getAttributeValue(null, rangeAttribute);
        long start = 0;
        long length = -1;
        if (range != null) {
            String[] r = range.split("-");
            start = Long.parseLong(r[0]);
            if (r.length == 2) length = Long.parseLong(r[1]) - start + 1;
        }
        return new RangedUri(url, start, length);
    }

    private static String parseText(XmlPullParser xpp, String label) throws XmlPullParserException, IOException {
        String text = "";
        do {
            xpp.next();
            if (xpp.getEventType() == XmlPullParser.TEXT) text = xpp.getText();
            else g(xpp);
        } while (!XmlPullParserUtil.c(xpp, label));
        return text.trim();
    }

    private static String resolve(String base, String relative) {
        int slash = base.lastIndexOf('/');
        return (slash >= 0 ? base.substring(0, slash + 1) : "") + relative;
    }

    private static String attr(XmlPullParser xpp, String name, String fallback) {
        String v = xpp.getAttributeValue(null, name);
        return v == null ? fallback : v;
    }

    private static int parseInt(XmlPullParser xpp, String name, int fallback) {
        String v = xpp.getAttributeValue(null, name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    private static long parseLong(XmlPullParser xpp, String name, long fallback) {
        String v = xpp.getAttributeValue(null, name);
        return v == null ? fallback : Long.parseLong(v);
    }

    /** An xs:duration attribute in ms, or fallback when absent. */
    private static long parseDuration(XmlPullParser xpp, String name, long fallback) {
        String v = xpp.getAttributeValue(null, name);
        if (v == null) return fallback;
        Matcher m = DURATION.matcher(v);
        if (!m.matches()) return (long) (Double.parseDouble(v) * 3600 * 1000);
        double s = 0;
        if (m.group(3) != null && !m.group(3).isEmpty()) s += Double.parseDouble(m.group(3)) * 31556908;
        if (m.group(5) != null && !m.group(5).isEmpty()) s += Double.parseDouble(m.group(5)) * 2629739;
        if (m.group(7) != null && !m.group(7).isEmpty()) s += Double.parseDouble(m.group(7)) * 86400;
        if (m.group(10) != null && !m.group(10).isEmpty()) s += Double.parseDouble(m.group(10)) * 3600;
        if (m.group(12) != null && !m.group(12).isEmpty()) s += Double.parseDouble(m.group(12)) * 60;
        if (m.group(14) != null && !m.group(14).isEmpty()) s += Double.parseDouble(m.group(14));
        return (long) (s * 1000 * ("-".equals(m.group(1)) ? -1 : 1));
    }
}
