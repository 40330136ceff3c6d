/*
 * Extends the media3 DASH manifest parser so that the segment bases and representations it builds
 * become this package's subclasses, and so that ContentProtection elements and one role value are
 * read in its own way. A TimeOffsetTracker holds availability time offsets in microseconds. A new
 * tracker is created at the start of each a(uri, stream) call. Each overridden element method
 * brackets its call to the inherited method with push and pop. The segment-element overrides and l
 * also set the current value from the element's availabilityTimeOffset attribute. Single segment
 * bases record whatever value is current when they are built, and c rebuilds each inherited
 * representation around the segment base from the representation info.
 */
package com.bitmovin.player.core.dash2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.common.util.XmlPullParserUtil;
import com.bitmovin.media3.datasource.DataSourceInputStream;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;
import com.bitmovin.media3.exoplayer.dash.manifest.UrlTemplate;
import com.bitmovin.media3.extractor.mp4.PsshAtomUtil;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors.MessageReporter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import dash.manifest.CopiedRepresentationInfo;
import tracking.TimeOffsetTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BitmovinDashManifestParser extends DashManifestParser {
    public static final Logger LOGGER = LoggerFactory.getLogger(BitmovinDashManifestParser.class);
    /**
     * Lengths of the five hex groups of a dashed UUID in 8-4-4-4-12 form; insertUuidDashes uses
     * them to place the dashes.
     */
    public static final int[] UUID_GROUP_SIZES = {8, 4, 4, 4, 12};
    /**
     * Receives the user-visible warnings for unknown representation types and for malformed pssh
     * data; the constructor's errorReporter argument is stored here.
     */
    public final MessageReporter warningReporter;
    /**
     * Replaced by a new tracker on every a call, so offsets recorded while parsing one manifest
     * are not read while parsing the next.
     */
    public TimeOffsetTracker timeOffsetTracker;

    public BitmovinDashManifestParser(MessageReporter errorReporter) {
        // The tracker is created here as well as in a, so the field already holds one before the
        // first a call.
        this.timeOffsetTracker = new TimeOffsetTracker(1);
        this.warningReporter = errorReporter;
    }

    // Falls back to the inherited offset when the attribute is absent.
    public static long parseAvailabilityTimeOffset(XmlPullParser xmlPullParser, long j2) {
        String attributeValue = xmlPullParser.getAttributeValue((String) null, "availabilityTimeOffset");
        long j3 = C.TIME_UNSET;
        if (attributeValue != null) {
            // The attribute is in seconds and may be fractional, and scaling by one million gives
            // microseconds: "1.5" becomes 1500000. Text that Double.parseDouble rejects throws
            // NumberFormatException.
            j3 = (long) (Double.parseDouble(attributeValue) * 1000000.0d);
        }
        // At the outermost scope, j2 can itself be C.TIME_UNSET, because a sets the current value
        // to C.TIME_UNSET before parsing starts.
        return j3 == C.TIME_UNSET ? j2 : j3;
    }

    // Restores the dashes of a UUID written without them.
    public static String insertUuidDashes(String str) {
        if (str == null) {
            return null;
        }
        // Any string that already contains a dash is returned unchanged, and its layout is not
        // checked.
        if (str.contains("-")) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        int[] iArr = UUID_GROUP_SIZES;
        int i2 = iArr[0];
        // Each pass inserts one dash, then moves the insert position past the next group plus the
        // dash just added. For a 32-character hex string the dashes go in at 8, 13, 18 and 23.
        for (int i3 = 1; i3 < iArr.length; i3++) {
            sb.insert(i2, '-');
            i2 += iArr[i3] + 1;
        }
        return sb.toString();
    }

    @Override
    public final SegmentBase.SegmentList buildSegmentList(RangedUri rangedUri, long j2, long j3, long j4, long j5, List list, long j6, List list2, long j7, long j8) {
        // Takes the same arguments as the inherited builder, but the last two pass through Util.Y
        // first. The resulting DashSegmentList returns j6 from getDurationUs.
        return new DashSegmentList(rangedUri, j2, j3, j4, j5, list, j6, list2, Util.Y(j7), Util.Y(j8));
    }

    @Override
    public final SegmentBase.SegmentTemplate buildSegmentTemplate(RangedUri rangedUri, long j2, long j3, long j4, long j5, long j6, List list, long j7, UrlTemplate urlTemplate, UrlTemplate urlTemplate2, long j8, long j9) {
        // Takes the same arguments as the inherited builder, with the last two passed through
        // Util.Y. The resulting DashSegmentTemplate returns j7 from getDurationUs.
        return new DashSegmentTemplate(rangedUri, j2, j3, j4, j5, j6, list, j7, urlTemplate, urlTemplate2, Util.Y(j8), Util.Y(j9));
    }

    @Override
    public final SegmentBase.SingleSegmentBase buildSingleSegmentBase(RangedUri rangedUri, long j2, long j3, long j4, long j5) {
        // Unlike the list and template builders, the extra value is not an argument but the
        // tracker's current value at the moment of the call. It therefore depends on which scopes
        // are open and on what was set in them.
        return new DashSingleSegmentBase(rangedUri, j2, j3, j4, j5, this.timeOffsetTracker.current());
    }

    @Override
    public final DashManifest a(Uri uri, DataSourceInputStream dataSourceInputStream) {
        // Every parse starts from a new tracker whose current value is C.TIME_UNSET. The overrides
        // below read and change this tracker while the inherited a runs.
        TimeOffsetTracker timeOffsetTracker2 = new TimeOffsetTracker(1);
        this.timeOffsetTracker = timeOffsetTracker2;
        timeOffsetTracker2.setCurrent(C.TIME_UNSET);
        return super.a(uri, dataSourceInputStream);
    }

    @Override
    public final SegmentBase.SingleSegmentBase z(XmlPullParser xmlPullParser, SegmentBase.SingleSegmentBase singleSegmentBase) throws IOException, XmlPullParserException {
        // Opens a scope and makes this element's availabilityTimeOffset current, or keeps the
        // outer value when the attribute is absent. It then delegates and closes the scope.
        this.timeOffsetTracker.push();
        this.timeOffsetTracker.setCurrent(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetTracker.current()));
        SegmentBase.SingleSegmentBase singleSegmentBase2 = super.z(xmlPullParser, singleSegmentBase);
        this.timeOffsetTracker.pop();
        return singleSegmentBase2;
    }

    @Override
    public final SegmentBase.SegmentList parseSegmentList(XmlPullParser xmlPullParser, SegmentBase.SegmentList segmentList, long j2, long j3, long j4, long j5, long j6) throws IOException, XmlPullParserException {
        // Uses the same push, set, delegate and pop sequence as z, applied to segment lists.
        this.timeOffsetTracker.push();
        this.timeOffsetTracker.setCurrent(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetTracker.current()));
        SegmentBase.SegmentList segmentList2 = super.parseSegmentList(xmlPullParser, segmentList, j2, j3, j4, j5, j6);
        this.timeOffsetTracker.pop();
        return segmentList2;
    }

    @Override
    public final SegmentBase.SegmentTemplate parseSegmentTemplate(XmlPullParser xmlPullParser, SegmentBase.SegmentTemplate segmentTemplate, List list, long j2, long j3, long j4, long j5, long j6) throws IOException, XmlPullParserException {
        // Uses the same push, set, delegate and pop sequence, applied to segment templates.
        this.timeOffsetTracker.push();
        this.timeOffsetTracker.setCurrent(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetTracker.current()));
        SegmentBase.SegmentTemplate segmentTemplate2 = super.parseSegmentTemplate(xmlPullParser, segmentTemplate, list, j2, j3, j4, j5, j6);
        this.timeOffsetTracker.pop();
        return segmentTemplate2;
    }

    @Override
    public final Representation c(DashManifestParser.RepresentationInfo representationInfo, String str, ArrayList arrayList, String str2, ArrayList arrayList2, ArrayList arrayList3) {
        // Lets the inherited builder create the representation, then rebuilds it as a Dash
        // subclass. The rebuild copies its fields positionally, but the segment base comes from
        // representationInfo.c rather than from the built object.
        Representation representation = super.c(representationInfo, str, arrayList, str2, arrayList2, arrayList3);
        SegmentBase segmentBase = representationInfo.c;
        long durationUs = segmentBase instanceof DurationProvider ? ((DurationProvider) segmentBase).getDurationUs() : C.TIME_UNSET;
        if (durationUs == C.TIME_UNSET) {
            TimeOffsetTracker timeOffsetTracker2 = this.timeOffsetTracker;
            timeOffsetTracker2.current();
        }
        if (representation instanceof Representation.SingleSegmentRepresentation) {
            // The single-segment case also copies k() and i, which fill the cacheKey and
            // contentLength parameters of DashSingleSegmentRepresentation.
            return new DashSingleSegmentRepresentation(representation.a, representation.b, representation.c, (SegmentBase.SingleSegmentBase) segmentBase, representation.e, representation.f, representation.g, representation.k(), ((Representation.SingleSegmentRepresentation) representation).i);
        } else if (representation instanceof Representation.MultiSegmentRepresentation) {
            return new DashMultiSegmentRepresentation(representation.a, representation.b, representation.c, (SegmentBase.MultiSegmentBase) segmentBase, representation.e, representation.f, representation.g);
        } else {
            SourceWarningCode.Companion companion = SourceWarningCode.Companion;
            // Any other Representation subclass is reported, logged as a warning and returned
            // unwrapped, so callers can receive a plain media3 Representation here.
            this.warningReporter.report("Unknown Representation type. Some features may not work properly.");
            LOGGER.warn("Unknown Representation type. Some features may not work properly.");
            return representation;
        }
    }

    @Override
    public final Pair parseContentProtection(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Returns a pair of the mp4protection value attribute (null for other schemes) and scheme
        // data. The scheme data is null when no system UUID is known when the element ends.
        int i2;
        XmlPullParser xmlPullParser2 = xmlPullParser;
        byte[] bArr = null;
        UUID uuid = null;
        String str = null;
        String str2 = null;
        String schemeIdUri = xmlPullParser2.getAttributeValue((String) null, "schemeIdUri");
        if (schemeIdUri != null) {
            // Scheme URIs are matched after lower-casing with Locale.US, so a difference in case
            // in the manifest still matches. The two urn:uuid cases fix the UUID; an unlisted
            // scheme leaves it null unless a pssh element supplies one.
            switch (schemeIdUri.toLowerCase(java.util.Locale.US)) {
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = C.e;
                    break;
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = C.d;
                    break;
                case "urn:mpeg:dash:mp4protection:2011":
                    str = xmlPullParser2.getAttributeValue((String) null, "value");
                    String keyIds = XmlPullParserUtil.b(xmlPullParser2);
                    if (!TextUtils.isEmpty(keyIds)) {
                        // Key IDs are separated by whitespace. A single ID is given dashes before
                        // the check below, and every ID is given dashes again when it is
                        // converted. "0123456789abcdef0123456789abcdef" becomes
                        // 01234567-89ab-cdef-0123-456789abcdef.
                        String[] keyIdParts = keyIds.split("\\s+");
                        if (keyIdParts.length == 1) {
                            keyIds = insertUuidDashes(keyIds);
                        }
                        if (keyIds != null && !"00000000-0000-0000-0000-000000000000".equals(keyIds)) {
                            UUID[] uuids = new UUID[keyIdParts.length];
                            for (int i3 = 0; i3 < keyIdParts.length; i3++) {
                                // UUID.fromString throws IllegalArgumentException for an ID that
                                // still does not form five hex groups after the dashes are
                                // inserted.
                                uuids[i3] = UUID.fromString(insertUuidDashes(keyIdParts[i3]));
                            }
                            uuid = C.b;
                            // Init data built here from the key IDs blocks the pssh and mspr:pro
                            // branches below, because both of them run only while bArr is null.
                            bArr = PsshAtomUtil.a(uuid, uuids, null);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Moves through the element's content one parser event per iteration until the check
        // against ContentProtection ends the loop. The continue statements jump straight to that
        // check.
        do {
            xmlPullParser.next();
            if (XmlPullParserUtil.e(xmlPullParser2, "ms:laurl")) {
                // A later ms:laurl overwrites the license URL taken from an earlier one.
                str2 = xmlPullParser2.getAttributeValue((String) null, "licenseUrl");
            } else {
                if (bArr == null) {
                    if (XmlPullParserUtil.d(xmlPullParser)) {
                        String name = xmlPullParser.getName();
                        // Removes any namespace prefix up to the first colon (char 58), so
                        // cenc:pssh and pssh both match.
                        int indexOf = name.indexOf(58);
                        if (indexOf != -1) {
                            name = name.substring(indexOf + 1);
                        }
                        if (name.equals("pssh")) {
                            i2 = 1;
                        } else {
                            i2 = 0;
                        }
                    } else {
                        i2 = 0;
                    }
                    // Only a text event directly after the pssh start tag is decoded. The UUID of
                    // the parsed box replaces the one the scheme URI selected. A box that
                    // PsshAtomUtil.b cannot parse is reported, clears both the bytes and the UUID,
                    // and leaves room for a later pssh.
                    if (i2 != 0 && xmlPullParser.next() == 4) {
                        bArr = Base64.decode(xmlPullParser.getText(), 0);
                        PsshAtomUtil.PsshAtom b = PsshAtomUtil.b(bArr);
                        uuid = b == null ? null : b.a;
                        if (uuid == null) {
                            SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                            this.warningReporter.report("Skipping malformed cenc:pssh data");
                            Log.g("BitmovinDashManifestParser", "Skipping malformed cenc:pssh data");
                            bArr = null;
                        }
                        continue;
                    }
                }
                if (bArr == null) {
                    UUID uuid2 = C.e;
                    // mspr:pro content is used only when the UUID is C.e and no init data exists
                    // yet. Its decoded bytes go to PsshAtomUtil.a with no key IDs.
                    if (uuid2.equals(uuid) && XmlPullParserUtil.e(xmlPullParser2, "mspr:pro") && xmlPullParser.next() == 4) {
                        bArr = PsshAtomUtil.a(uuid2, (UUID[]) null, Base64.decode(xmlPullParser.getText(), 0));
                        continue;
                    }
                }
                DashManifestParser.g(xmlPullParser2);
            }
        } while (!XmlPullParserUtil.c(xmlPullParser2, "ContentProtection"));
        // The MIME type is always video/mp4, and the license URL stays null when no ms:laurl
        // element was seen.
        DrmInitData.SchemeData schemeData = uuid != null ? new DrmInitData.SchemeData(uuid, str2, "video/mp4", bArr) : null;
        return Pair.create(str, schemeData);
    }

    @Override
    public final Pair u(XmlPullParser xmlPullParser, ArrayList arrayList, long j2, long j3, long j4, long j5, boolean z) throws IOException, XmlPullParserException {
        // Brackets the inherited u with push and pop, in the same pairing the segment overrides
        // use, without reading any attribute itself.
        this.timeOffsetTracker.push();
        Pair pair = super.u(xmlPullParser, arrayList, j2, j3, j4, j5, z);
        this.timeOffsetTracker.pop();
        return pair;
    }

    @Override
    public final AdaptationSet parseAdaptationSet(XmlPullParser xmlPullParser, List list, SegmentBase segmentBase, long j2, long j3, long j4, long j5, long j6, boolean z) throws IOException, XmlPullParserException {
        // Brackets the inherited parseAdaptationSet with push and pop, without setting a value of
        // its own.
        this.timeOffsetTracker.push();
        AdaptationSet adaptationSet = super.parseAdaptationSet(xmlPullParser, list, segmentBase, j2, j3, j4, j5, j6, z);
        this.timeOffsetTracker.pop();
        return adaptationSet;
    }

    @Override
    public final DashManifestParser.RepresentationInfo w(XmlPullParser xmlPullParser, List list, String str, String str2, int i2, int i3, float f, int i4, int i5, String str3, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, SegmentBase segmentBase, long j2, long j3, long j4, long j5, long j6, boolean z) throws IOException, XmlPullParserException {
        this.timeOffsetTracker.push();
        DashManifestParser.RepresentationInfo parseRepresentationInfo = super.w(xmlPullParser, list, str, str2, i2, i3, f, i4, i5, str3, arrayList, arrayList2, arrayList3, arrayList4, segmentBase, j2, j3, j4, j5, j6, z);
        this.timeOffsetTracker.current();
        // The inherited result is wrapped in a CopiedRepresentationInfo before the pop, and the
        // copy is what callers receive.
        CopiedRepresentationInfo copiedRepresentationInfo = new CopiedRepresentationInfo(parseRepresentationInfo);
        this.timeOffsetTracker.pop();
        return copiedRepresentationInfo;
    }

    @Override
    public final ArrayList l(XmlPullParser xmlPullParser, List list, boolean z) throws IOException, XmlPullParserException {
        // Sets the current value from this element's availabilityTimeOffset without pushing. The
        // value therefore stays current after the inherited l returns, until an enclosing bracket
        // pops.
        long parseAvailabilityTimeOffset = parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetTracker.current());
        this.timeOffsetTracker.setCurrent(parseAvailabilityTimeOffset);
        return super.l(xmlPullParser, list, z);
    }

    @Override
    public final int x(String str) {
        if (str == null) {
            return super.x(str);
        }
        // Both the underscore and the hyphen spelling return 1048576; null and every other value
        // go to the inherited x.
        if (str.equals("forced_subtitle") || str.equals("forced-subtitle")) {
            return 1048576;
        }
        return super.x(str);
    }
}
