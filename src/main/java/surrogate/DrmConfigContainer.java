/*
 * Serializable value pairing an optional DRM license URL with an optional list of HTTP headers,
 * both nullable. Decoding goes through the mask constructor, where absent fields become null,
 * while direct construction takes any list. childSerializers gives headers an entry wrapping
 * HttpHeaderSerializer.INSTANCE and licenseUrl a null entry.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.HttpHeaderSerializer;
import com.bitmovin.player.core.serialization.DrmConfigContainerSerializer;
import com.bitmovin.player.core.serialization.DrmConfigContainerSerializerMarker;

import java.util.ArrayList;
import java.util.List;

import xg.z1_2;

@pp.h_2
public final class DrmConfigContainer {
    public static final pp.c[] childSerializers;
    public final List headers;
    public final String licenseUrl;

    static {
        new DrmConfigContainerSerializerMarker(0);
        childSerializers = new pp.c[]{null, new sp.d(HttpHeaderSerializer.INSTANCE, 0)};
    }

    public DrmConfigContainer(int seen, String licenseUrl, List headers) {
        if (0 != (seen & 0)) {
            DrmConfigContainerSerializer.INSTANCE.getClass();
            z1_2.q(seen, 0, DrmConfigContainerSerializer.descriptor);
            throw null;
        }
        // Bit 1 selects licenseUrl and bit 2 selects headers: a mask of 2 keeps the given headers
        // and sets licenseUrl to null, whatever was passed for it.
        if ((seen & 1) == 0) {
            this.licenseUrl = null;
        } else {
            this.licenseUrl = licenseUrl;
        }
        if ((seen & 2) == 0) {
            this.headers = null;
        } else {
            this.headers = headers;
        }
    }

    /**
     * The list is stored as given, not copied, so later changes to it show up in equals and
     * hashCode.
     */
    public DrmConfigContainer(String licenseUrl, ArrayList headers) {
        this.licenseUrl = licenseUrl;
        this.headers = headers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmConfigContainer)) {
            return false;
        }
        DrmConfigContainer drmConfigContainer = (DrmConfigContainer) other;
        return c1.k(this.licenseUrl, drmConfigContainer.licenseUrl) && c1.k(this.headers, drmConfigContainer.headers);
    }

    public final int hashCode() {
        String licenseUrl = this.licenseUrl;
        // Each null field counts as 0, so two containers with both fields null hash to 0 and
        // compare equal.
        int hashCode = (licenseUrl == null ? 0 : licenseUrl.hashCode()) * 31;
        List list = this.headers;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DrmConfigContainer(licenseUrl=");
        sb.append(this.licenseUrl);
        sb.append(", headers=");
        return androidx.emoji2.text.flatbuffer.a_2.w(sb, this.headers, ')');
    }
}
