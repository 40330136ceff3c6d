/*
 * Extracts the duration and the keyframe table from an onMetaData payload, storing duration and
 * times in microseconds and positions as longs on the instance. readOnMetaData checks the leading
 * marker and name, reads the top-level map with readEcmaArray, then copies out selected entries.
 * readValue dispatches on a type marker and recurses for nested maps and lists, with readString
 * used for names and text values.
 */
package media.common;

import com.bitmovin.media3.common.util.ParsableByteArray;
import com.bitmovin.media3.extractor.DummyTrackOutput;
import com.bitmovin.media3.extractor.flv.TagPayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bitmovin.media3.common.C;

public final class FlvMetadataParser extends TagPayloadReader {
    /**
     * Stays C.TIME_UNSET unless the metadata holds a positive Double duration, which is scaled by
     * 1,000,000.
     */
    public long durationUs = C.TIME_UNSET;
    /**
     * Both keyframe arrays are always replaced together, so they share one length and are indexed
     * in step.
     */
    public long[] keyframeTimesUs = new long[0];
    public long[] keyframePositions = new long[0];

    public FlvMetadataParser() {
        super(new DummyTrackOutput());
    }

    public final boolean readOnMetaData(long j, ParsableByteArray parsableByteArray) {
        long j2 = 0;
        // The payload must open with marker 2 and the name onMetaData; otherwise nothing more is
        // read and the fields keep their earlier values.
        if (parsableByteArray.v() != 2 || !"onMetaData".equals(readString(parsableByteArray))) {
            return false;
        }
        // Next, c and b must differ and the following marker must be 8, the same marker readValue
        // routes to readEcmaArray.
        if ((parsableByteArray.c - parsableByteArray.b == 0) || parsableByteArray.v() != 8) {
            return false;
        }
        HashMap hashMap = readEcmaArray(parsableByteArray);
        Object obj = hashMap.get("duration");
        if ((obj instanceof Double) && ((Number) obj).doubleValue() > 0.0d) {
            // E.g. a duration of 12.5 becomes 12,500,000; a non-positive or non-Double value
            // leaves durationUs unchanged.
            this.durationUs = (long) (((Double) obj).doubleValue() * 1000000.0d);
        }
        Object obj2 = hashMap.get("keyframes");
        // Without a keyframes map, or with either list missing below, the keyframe arrays keep
        // their previous contents even though durationUs may already be updated.
        if (!(obj2 instanceof Map)) {
            return false;
        }
        Map map = (Map) obj2;
        Object obj3 = map.get("filepositions");
        Object obj4 = map.get("times");
        if (!(obj3 instanceof List) || !(obj4 instanceof List)) {
            return false;
        }
        List list = (List) obj3;
        List list2 = (List) obj4;
        // Array length follows the times list; each index pairs an entry of times with the entry
        // of filepositions at the same index.
        int size = list2.size();
        this.keyframeTimesUs = new long[size];
        this.keyframePositions = new long[size];
        while (j2 < size) {
            Object obj5 = list.get((int) j2);
            Object obj6 = list2.get((int) j2);
            if (!(obj6 instanceof Double) || !(obj5 instanceof Double)) {
                // A single non-Double entry empties both arrays rather than keeping a partial
                // table, while durationUs stays as set above.
                this.keyframeTimesUs = new long[0];
                this.keyframePositions = new long[0];
                return false;
            }
            // Times are scaled to microseconds (0.04 becomes 40,000); positions are truncated to
            // long by longValue.
            this.keyframeTimesUs[(int) j2] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
            this.keyframePositions[(int) j2] = ((Double) obj5).longValue();
            j2++;
        }
        return false;
    }

    // Reads one value of the given type marker; unknown types yield null.
    public static final Serializable readValue(int i, ParsableByteArray parsableByteArray) {
        // Marker 0 builds a double from the bits returned by o(); marker 1 gives true only when
        // the next v() value is 1.
        if (i == 0) {
            return Double.longBitsToDouble(parsableByteArray.o());
        }
        if (i != 1) {
            if (i == 2) {
                return readString(parsableByteArray);
            }
            if (i != 3) {
                if (i != 8) {
                    if (i != 10) {
                        if (i != 11) {
                            return null;
                        }
                        // Marker 11 turns the double into a millisecond Date, dropping any
                        // fraction, and calls H(2) before returning.
                        Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(parsableByteArray.o())).doubleValue());
                        parsableByteArray.H(2);
                        return date;
                    }
                    // Marker 10 reads a count with y() and then that many marked values; nulls
                    // from unknown markers are dropped, so the list can be shorter than the count.
                    int y = parsableByteArray.y();
                    ArrayList arrayList = new ArrayList(y);
                    for (int i3 = 0; i3 < y; i3++) {
                        Serializable value = readValue(parsableByteArray.v(), parsableByteArray);
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                    return arrayList;
                }
                return readEcmaArray(parsableByteArray);
            }
            // Marker 3 reads name and value pairs until a name is followed by marker 9; that final
            // name is discarded and null values are not stored.
            HashMap hashMap = new HashMap();
            while (true) {
                String readString = readString(parsableByteArray);
                int v = parsableByteArray.v();
                if (v == 9) {
                    return hashMap;
                }
                Serializable value2 = readValue(v, parsableByteArray);
                if (value2 != null) {
                    hashMap.put(readString, value2);
                }
            }
        } else {
            return parsableByteArray.v() == 1;
        }
    }

    /**
     * Reads y() entries of a name then a marked value; a repeated name keeps its last value and
     * nulls are skipped, so the map may hold fewer entries than the count.
     */
    public static final HashMap readEcmaArray(ParsableByteArray parsableByteArray) {
        int y = parsableByteArray.y();
        HashMap hashMap = new HashMap(y);
        for (int i = 0; i < y; i++) {
            String readString = readString(parsableByteArray);
            Serializable value = readValue(parsableByteArray.v(), parsableByteArray);
            if (value != null) {
                hashMap.put(readString, value);
            }
        }
        return hashMap;
    }

    public static final String readString(ParsableByteArray parsableByteArray) {
        int A = parsableByteArray.A();
        // The offset b is captured before H(A) is called, and the string is built from a_4 at that
        // saved offset with length A, using the platform default charset.
        int i = parsableByteArray.b;
        parsableByteArray.H(A);
        byte[] bArr = parsableByteArray.a_4;
        return new String(bArr, i, A);
    }
}
