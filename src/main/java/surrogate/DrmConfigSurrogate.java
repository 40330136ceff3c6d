/*
 * Serializable DRM configuration with two construction paths that fill different fields. Code
 * passes licenseUrl, httpHeaders, clearKeyConfigEntries and isLicenseRenewable, and derives
 * clearKeyConfig and entries from them. The serializer supplies only isLicenseRenewable,
 * clearKeyConfig and entries, leaving the other three null. equals, hashCode and toString read
 * just the four code-side fields, so two deserialized instances compare by isLicenseRenewable
 * alone.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.ClearKeyConfigEntrySerializer;
import com.bitmovin.player.core.serialization.DrmConfigSurrogateSerializer;
import com.bitmovin.player.core.serialization.DrmConfigSurrogateCompanion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pp.h_2;

@h_2
public final class DrmConfigSurrogate {
    public static final DrmConfigSurrogateCompanion Companion = new DrmConfigSurrogateCompanion(0);
    public static final pp.c[] childSerializers;
    public final List clearKeyConfigEntries;
    public final String licenseUrl;
    public final Map<String, String> httpHeaders;
    public final Boolean isLicenseRenewable;
    public final List entries;
    public final DrmConfigContainer clearKeyConfig;

    static {
        // Three slots, as many as there are mask bits; only the third has a serializer, built by
        // sp.d over ClearKeyConfigEntrySerializer.
        childSerializers = new pp.c[]{null, null, new sp.d(ClearKeyConfigEntrySerializer.INSTANCE, 0)};
    }

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public DrmConfigSurrogate(int seenFields, Boolean isLicenseRenewable, DrmConfigContainer clearKeyConfig, List entries) {
        // Masking with 0 always yields 0, so this branch never runs and no field is required.
        if ((seenFields & 0) != 0) {
            xg.z1_2.q(seenFields, 0, DrmConfigSurrogateSerializer.descriptor);
            throw null;
        }
        // The serializer path never sets these three fields, so they stay null.
        this.licenseUrl = null;
        this.httpHeaders = null;
        this.clearKeyConfigEntries = null;
        // Each absent bit gets a default. For example, seenFields 5 keeps isLicenseRenewable and
        // entries but replaces clearKeyConfig with an empty DrmConfigContainer(null, null).
        if ((seenFields & 1) == 0) {
            this.isLicenseRenewable = null;
        } else {
            this.isLicenseRenewable = isLicenseRenewable;
        }
        if ((seenFields & 2) == 0) {
            this.clearKeyConfig = new DrmConfigContainer(null, null);
        } else {
            this.clearKeyConfig = clearKeyConfig;
        }
        if ((seenFields & 4) == 0) {
            this.entries = null;
        } else {
            this.entries = entries;
        }
    }

    public DrmConfigSurrogate(String licenseUrl, Map<String, String> httpHeaders, List clearKeyConfigEntries, Boolean isLicenseRenewable) {
        DrmConfigContainer drmConfigContainer;
        this.licenseUrl = licenseUrl;
        this.httpHeaders = httpHeaders;
        this.clearKeyConfigEntries = clearKeyConfigEntries;
        this.isLicenseRenewable = isLicenseRenewable;
        // Exactly one of clearKeyConfig and entries ends up set from the input. Without ClearKey
        // entries, a container is built from the URL and headers; with them, the container is null
        // and entries holds the list.
        if (clearKeyConfigEntries == null) {
            List list2 = null;
            ArrayList arrayList = null;
            // Null headers give a null header list rather than an empty one. Otherwise each map
            // entry becomes an HttpHeader in the map's iteration order; for example, a map of A to
            // 1 gives one HttpHeader(A, 1).
            if (httpHeaders != null) {
                arrayList = new ArrayList(httpHeaders.size());
                for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
                    arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
                }
            }
            list2 = arrayList;
            drmConfigContainer = new DrmConfigContainer(licenseUrl, (ArrayList) list2);
        } else {
            drmConfigContainer = null;
        }
        this.clearKeyConfig = drmConfigContainer;
        this.entries = clearKeyConfigEntries;
    }

    /**
     * clearKeyConfig and entries are left out; on the code path they come from licenseUrl,
     * httpHeaders and clearKeyConfigEntries, which are compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmConfigSurrogate)) {
            return false;
        }
        DrmConfigSurrogate drmConfigSurrogate = (DrmConfigSurrogate) obj;
        if (!c1.k(this.licenseUrl, drmConfigSurrogate.licenseUrl)) {
            return false;
        }
        if (!c1.k(this.httpHeaders, drmConfigSurrogate.httpHeaders)) {
            return false;
        }
        if (!c1.k(this.clearKeyConfigEntries, drmConfigSurrogate.clearKeyConfigEntries)) {
            return false;
        }
        if (!c1.k(this.isLicenseRenewable, drmConfigSurrogate.isLicenseRenewable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.licenseUrl;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Map<String, String> map = this.httpHeaders;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        List list = this.clearKeyConfigEntries;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool = this.isLicenseRenewable;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DrmConfigSurrogate(licenseUrl=");
        sb.append(this.licenseUrl);
        sb.append(", httpHeaders=");
        sb.append(this.httpHeaders);
        sb.append(", clearKeyConfigEntries=");
        sb.append(this.clearKeyConfigEntries);
        sb.append(", isLicenseRenewable=");
        sb.append(this.isLicenseRenewable);
        sb.append(')');
        return sb.toString();
    }
}
