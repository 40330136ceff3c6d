// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** x = scheme data, Y = scheme count, y = scheme type. */
public final class DrmInitData {
    public final SchemeData[] x;
    public final int Y, schemeDataCount;
    public final String y, schemeType;
    /**
     * Keeps the array it is given, in the given order; media3 copies the array and sorts the
     * entries, so the order get(i) returns can differ.
     */
    public DrmInitData(String schemeType, SchemeData... data) { this.y = this.schemeType = schemeType; this.x = data; this.Y = this.schemeDataCount = data.length; }
    public DrmInitData(List<SchemeData> data) { this(null, data.toArray(new SchemeData[0])); }
    public DrmInitData(SchemeData... data) { this(null, data); }
    public SchemeData get(int i) { return x[i]; }
    /**
     * Compares only the scheme data; media3's equals also compares schemeType.
     */
    @Override public boolean equals(Object o) { return o instanceof DrmInitData && Arrays.equals(x, ((DrmInitData) o).x); }
    @Override public int hashCode() { return Arrays.hashCode(x); }

    /** x = uuid, y = licenseServerUrl, X = mimeType, Y = data. */
    public static final class SchemeData {
        public final UUID x, uuid;
        public final String y, licenseServerUrl, X, mimeType;
        public final byte[] Y, data;
        public SchemeData(UUID uuid, String mimeType, byte[] data) { this(uuid, null, mimeType, data); }
        public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            this.x = this.uuid = uuid; this.y = this.licenseServerUrl = licenseServerUrl; this.X = this.mimeType = mimeType; this.Y = this.data = data;
        }
        public boolean a(UUID schemeUuid) { return C.UUID_NIL.equals(uuid) || schemeUuid.equals(uuid); }
        public boolean matches(UUID schemeUuid) { return a(schemeUuid); }
        /**
         * Leaves licenseServerUrl out of equality; media3's equals compares it too.
         */
        @Override public boolean equals(Object o) { if (!(o instanceof SchemeData)) return false; SchemeData s = (SchemeData) o; return java.util.Objects.equals(uuid, s.uuid) && java.util.Objects.equals(mimeType, s.mimeType) && Arrays.equals(data, s.data); }
        @Override public int hashCode() { return java.util.Objects.hash(uuid, mimeType) * 31 + Arrays.hashCode(data); }
    }
}
